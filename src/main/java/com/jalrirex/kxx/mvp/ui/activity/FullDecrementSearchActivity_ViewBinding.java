/*
 * Binds the views of a FullDecrementSearchActivity layout into that activity's fields, and routes
 * clicks on the back icon and the tv_go text to its onViewClicked. The constructor looks up each
 * view by id inside source and casts it to the field's type. ButterKnife's Utils throws
 * IllegalStateException, naming the quoted field, when an id is missing or has the wrong type. The
 * two clickable views are also kept here so that unbind can detach their listeners after clearing
 * every field. A binding can be cleared only once.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FullDecrementSearchActivity_ViewBinding implements Unbinder {
    private FullDecrementSearchActivity target;
    /**
     * Raw view kept only so that unbind can remove its click listener.
     */
    private View searchBackView;
    private View tvGoView;

    public FullDecrementSearchActivity_ViewBinding(final FullDecrementSearchActivity target, View source) {
        this.target = target;
        // findRequiredView is used instead of findRequiredViewAsType because the untyped view is
        // needed for the listener as well as for the field.
        View view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
        target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", ImageView.class);
        searchBackView = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable step runs, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both clickable views call the same method, so onViewClicked has to tell them
                // apart by the id of v.
                target.onViewClicked(v);
            }
        });
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.llLaba = Utils.findRequiredViewAsType(source, R.id.ll_laba, "field 'llLaba'", LinearLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tvResultSearch = Utils.findRequiredViewAsType(source, R.id.tv_result_search, "field 'tvResultSearch'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.rlResultSearch = Utils.findRequiredViewAsType(source, R.id.rl_result_search, "field 'rlResultSearch'", RelativeLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.allRefreshLayout = Utils.findRequiredViewAsType(source, R.id.all_refreshLayout, "field 'allRefreshLayout'", SmartRefreshLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        // The local view variable is reused for the second clickable view; its reference is saved
        // in tvGoView.
        view = Utils.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'onViewClicked'");
        target.tv_go = Utils.castView(view, R.id.tv_go, "field 'tv_go'", TextView.class);
        tvGoView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FullDecrementSearchActivity target = this.target;
        // A second unbind call finds target already null and fails here instead of touching the
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchBack = null;
        target.ivSearch = null;
        target.searchInput = null;
        target.rlSearch = null;
        target.tvMessage = null;
        target.llLaba = null;
        target.tv1 = null;
        target.tvResultSearch = null;
        target.tv2 = null;
        target.rlResultSearch = null;
        target.recycler = null;
        target.allRefreshLayout = null;
        target.tvMoney = null;
        target.tvInfo = null;
        target.tv_go = null;
        target.rlBottom = null;

        // Listeners are removed before the references are dropped, because each listener holds the
        // activity through target.
        searchBackView.setOnClickListener(null);
        searchBackView = null;
        tvGoView.setOnClickListener(null);
        tvGoView = null;
    }
}
