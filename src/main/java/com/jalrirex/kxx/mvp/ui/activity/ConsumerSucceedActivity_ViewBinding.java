/*
 * Connects ConsumerSucceedActivity to its inflated layout. The constructor looks up four views by
 * id and stores them in the activity's fields. It then attaches debounced click listeners to three
 * more views, each of which forwards the clicked view to the activity's onViewClicked. unbind
 * undoes this once, and a second call throws IllegalStateException.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConsumerSucceedActivity_ViewBinding implements Unbinder {
    private ConsumerSucceedActivity target;

    /**
     * Kept only so unbind can detach their listeners, since the activity has no fields for these
     * three views.
     */
    private View backMenuView;
    private View button3View;
    private View orderDetailView;

    public ConsumerSucceedActivity_ViewBinding(final ConsumerSucceedActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is not found under source, and the quoted description
        // names the field in the error, so a layout missing any of these views fails at bind time
        // rather than later.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tv_gp = Utils.findRequiredViewAsType(source, R.id.tv_gp, "field 'tv_gp'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_menu, "method 'onViewClicked'");
        backMenuView = view;
        // The debouncing listener ignores taps that arrive before it has re-enabled itself after
        // an accepted click, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.button3, "method 'onViewClicked'");
        button3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_detail, "method 'onViewClicked'");
        orderDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ConsumerSucceedActivity target = this.target;
        // Copying target to a local and nulling the field first makes a repeated unbind fail fast
        // instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.tv_gp = null;
        target.tv_tag = null;

        // The listener is removed before the reference is dropped because each anonymous listener
        // captures target, and the view would otherwise keep it reachable.
        backMenuView.setOnClickListener(null);
        backMenuView = null;
        button3View.setOnClickListener(null);
        button3View = null;
        orderDetailView.setOnClickListener(null);
        orderDetailView = null;
    }
}
