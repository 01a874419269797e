/*
 * Binds the fragment's six view fields by id from the inflated layout and clears them again. The
 * constructor looks up each required view and casts it to the field type, and fails with the
 * quoted field name if one is missing or has the wrong type. unbind nulls the same fields and
 * drops the target.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class OrderWaitPayFragment_ViewBinding implements Unbinder {
    private OrderWaitPayFragment target;

    public OrderWaitPayFragment_ViewBinding(OrderWaitPayFragment target, View source) {
        this.target = target;

        target.orderWaitpayRlv = Utils.findRequiredViewAsType(source, R.id.order_waitpay_rlv, "field 'orderWaitpayRlv'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyImage1 = Utils.findRequiredViewAsType(source, R.id.tp_all_1, "field 'emptyImage1'", ImageView.class);
        target.emptyImage2 = Utils.findRequiredViewAsType(source, R.id.tp_all_2, "field 'emptyImage2'", ImageView.class);
        target.recommendHeader = Utils.findRequiredViewAsType(source, R.id.tp_all_3, "field 'recommendHeader'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderWaitPayFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderWaitpayRlv = null;
        target.smartRefreshLayout = null;
        target.emptyImage1 = null;
        target.emptyImage2 = null;
        target.recommendHeader = null;
        target.recyclerView = null;
    }
}
