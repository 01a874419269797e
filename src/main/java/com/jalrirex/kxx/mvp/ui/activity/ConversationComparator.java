/*
 * Orders chat conversations for a list: by conversation type first, then by shown name compared
 * through a Collator for the device's first locale.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * 会话排序: one-to-one conversations first, then by the other side's shown name in the order of the
 * screen's language (pinyin order for Chinese names); conversations without a name go last.
 */
public class ConversationComparator implements Comparator<V2TIMConversation> {
    private final Collator collator;

    public ConversationComparator(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        // Built once from the first configured locale, so a language change after construction is
        // not picked up.
        collator = Collator.getInstance(locale);
    }

    @Override
    public int compare(V2TIMConversation a, V2TIMConversation b) {
        boolean aC2c = a.getType() == V2TIMConversation.V2TIM_C2C;
        boolean bC2c = b.getType() == V2TIMConversation.V2TIM_C2C;
        if (aC2c != bC2c) return aC2c ? -1 : 1;
        String aName = a.getShowName();
        String bName = b.getShowName();
        // Null names sort after any name: a null name against "Li" gives 1, "Li" against a null
        // name gives -1, and two nulls give 0.
        if (aName == null || bName == null) return aName == null ? (bName == null ? 0 : 1) : -1;
        return collator.compare(aName, bName);
    }
}
