/*
 * Lazily fills one static list under the class lock, on the first getEmojis call. ChatUtils.dp2px
 * gives the square bitmap side, and a single Paint is reused to draw each code point's string
 * centred on its own bitmap.
 */
package com.jalrirex.kxx.app.utils.face;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jalrirex.kxx.app.utils.ChatUtils;

import java.util.ArrayList;

/**
 * The chat keyboard's emoji: the Unicode smileys U+1F600 to U+1F637. An emoji's name is the
 * character itself (what goes into the message text), its bitmap the character drawn 32 dp high.
 */
public final class EmojiUtils {

    private static final int FIRST = 0x1F600;
    private static final int LAST = 0x1F637;

    /**
     * Null until the first getEmojis call. After that, the same list object is shared by every
     * caller, so a change any caller makes to it is seen by all.
     */
    private static ArrayList<Emoji> emojis;

    private EmojiUtils() {
    }

    /**
     * The same list on every call, built on the first.
     */
    public static synchronized ArrayList<Emoji> getEmojis() {
        if (emojis == null) {
            emojis = new ArrayList<>();
            int size = ChatUtils.dp2px(32.0F);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The text size is 80% of the side so the glyph fits inside the bitmap. For example, a
            // 96 px side gives 76.8 px text.
            paint.setTextSize(size * 0.8f);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int codePoint = FIRST; codePoint <= LAST; codePoint++) {
                String name = new String(Character.toChars(codePoint));
                Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                Paint.FontMetrics metrics = paint.getFontMetrics();
                // With Align.CENTER, x is the glyph's centre. The baseline is the bitmap's middle
                // minus half of (ascent + descent); ascent is negative, so the glyph's vertical
                // middle lands on the bitmap's middle.
                new Canvas(bitmap).drawText(name, size / 2f, size / 2f - (metrics.ascent + metrics.descent) / 2, paint);
                Emoji emoji = new Emoji();
                emoji.setName(name);
                emoji.setBitmap(bitmap);
                emojis.add(emoji);
            }
        }
        return emojis;
    }
}
