/*
 * Assigns the main_fragme container to GoodShopCartActivity.mainFragme. unbind clears that field
 * and throws IllegalStateException if the binding was already cleared. This binding holds no
 * listeners.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import com.jalrirex.kxx.R;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GoodShopCartActivity_ViewBinding implements Unbinder {
    private GoodShopCartActivity target;

    public GoodShopCartActivity_ViewBinding(GoodShopCartActivity target, View source) {
        this.target = target;

        target.mainFragme = Utils.findRequiredViewAsType(source, R.id.main_fragme, "field 'mainFragme'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        GoodShopCartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field so that a second unbind call fails at the check above.
        this.target = null;

        target.mainFragme = null;
    }
}
