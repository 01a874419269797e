/*
 * Connects the search-result activity's fields and click handling to its inflated layout. The
 * constructor looks up each view by id under `source`, casts it and stores it in the activity's
 * field. For the back button, four sort controls and the search control, it also installs a
 * listener that sends the click to `target.onViewClicked`, and keeps that view in a holder field.
 * `unbind` must run once, after the constructor. It nulls the activity's fields, removes every
 * listener and drops the holders, so the activity no longer reaches the layout through this
 * object.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

/**
 * 搜索结果界面
 */
public class JingDongSearchResultActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. `unbind` nulls it, and a null value is how a second `unbind`
     * call is detected.
     */
    private JingDongSearchResultActivity target;

    /**
     * These holders exist only so that `unbind` can find the clickable views again and remove
     * their listeners; nothing else reads them.
     */
    private View barBackView;
    private View yhqView;
    private View xlView;
    private View qhView;
    private View jgView;
    private View jumpView;

    public JingDongSearchResultActivity_ViewBinding(final JingDongSearchResultActivity target, View source) {
        this.target = target;

        // One local is reused for every lookup. Each listener captures `target`, not `view`, so
        // reassigning it later does not change where earlier listeners forward.
        View view;
        // 返回键
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'bar_back' and method 'onViewClicked'");
        target.bar_back = Utils.castView(view, R.id.bar_back, "field 'bar_back'", ImageView.class);
        barBackView = view;
        // A debounced listener drops a click that arrives before the previous one has been
        // released, so a double tap reaches `onViewClicked` only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // 搜索框
        target.text_string = Utils.findRequiredViewAsType(source, R.id.text_string, "field 'text_string'", EditText.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // 回收列表
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The field name and the layout id differ here. The link between them comes only from the
        // id passed in this call.
        target.sortBar = Utils.findRequiredViewAsType(source, R.id.dh, "field 'sortBar'", LinearLayout.class);
        target.re_list = Utils.findRequiredViewAsType(source, R.id.re_list, "field 're_list'", RelativeLayout.class);
        // 空布局
        target.null_layout = Utils.findRequiredViewAsType(source, R.id.null_layout, "field 'null_layout'", LinearLayout.class);

        // 综合
        target.overallSortText = Utils.findRequiredViewAsType(source, R.id.z_h, "field 'overallSortText'", TextView.class);
        target.zh_img_jb = Utils.findRequiredViewAsType(source, R.id.zh_img_jb, "field 'zh_img_jb'", ImageView.class);
        // 券后
        target.qh_img = Utils.findRequiredViewAsType(source, R.id.qh_img, "field 'qh_img'", ImageView.class);
        // 销量
        target.xl_img = Utils.findRequiredViewAsType(source, R.id.xl_img, "field 'xl_img'", ImageView.class);
        // 优惠券—价格
        target.yhq_img_jg = Utils.findRequiredViewAsType(source, R.id.yhq_img_jg, "field 'yhq_img_jg'", ImageView.class);

        // The holder names do not follow the ids (`ra_zong` goes into `qhView`, `ra_xl` into
        // `yhqView`). Only `unbind` reads the holders and it clears all of them, so any change
        // must keep each clickable view in exactly one holder.
        view = Utils.findRequiredView(source, R.id.ra_zong, "method 'onViewClicked'");
        qhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ra_yhq, "method 'onViewClicked'");
        xlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ra_xl, "method 'onViewClicked'");
        yhqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ra_qh, "method 'onViewClicked'");
        jgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search control is bound only for its click. The activity gets no field for it, so
        // `onViewClicked` must tell it apart by id.
        view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
        jumpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JingDongSearchResultActivity target = this.target;
        // Reading `target` into a local before nulling it lets a repeated call fail fast with an
        // `IllegalStateException` instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bar_back = null;
        target.text_string = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.sortBar = null;
        target.re_list = null;
        target.null_layout = null;
        target.overallSortText = null;
        target.zh_img_jb = null;
        target.qh_img = null;
        target.xl_img = null;
        target.yhq_img_jg = null;

        // Removing each listener breaks the link from the views back to the activity. The holder
        // is nulled only after its listener has been cleared.
        barBackView.setOnClickListener(null);
        barBackView = null;
        qhView.setOnClickListener(null);
        qhView = null;
        xlView.setOnClickListener(null);
        xlView = null;
        yhqView.setOnClickListener(null);
        yhqView = null;
        jgView.setOnClickListener(null);
        jgView = null;
        jumpView.setOnClickListener(null);
        jumpView = null;
    }
}
