/*
 * Binds the activity's four view fields by id from the source view and clears them again on
 * unbind. Each lookup is required, so a missing or wrongly typed view fails at bind time with the
 * quoted field name in the message. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class InitPropertActivity_ViewBinding implements Unbinder {
    private InitPropertActivity target;

    public InitPropertActivity_ViewBinding(InitPropertActivity target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.bar_back = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'bar_back'", ImageView.class);
        // The field titleBar is bound to the view with id re.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.re, "field 'titleBar'", RelativeLayout.class);
        target.layout_null = Utils.findRequiredViewAsType(source, R.id.layout_null, "field 'layout_null'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        InitPropertActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.bar_back = null;
        target.titleBar = null;
        target.layout_null = null;
    }
}
