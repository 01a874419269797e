/*
 * Looks up the refresh layout, the list and the back button by id and assigns them to
 * GiveConsumerActivity's fields. unbind sets those fields to null and throws IllegalStateException
 * if the binding was already cleared. No listeners are attached here; the activity sets up its
 * own.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import com.jalrirex.kxx.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GiveConsumerActivity_ViewBinding implements Unbinder {
    private GiveConsumerActivity target;

    public GiveConsumerActivity_ViewBinding(GiveConsumerActivity target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
        GiveConsumerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyView = null;
        target.back = null;
    }
}
