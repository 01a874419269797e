/*
 * Connects PropertyFragment to its inflated layout, then releases those connections when the view
 * is torn down. The constructor looks up each view by id, casts it into the fragment's matching
 * field, and attaches a debounced click listener to ten of them, each forwarding to onViewClicked.
 * The clickable views are also kept in private fields so unbind can detach their listeners later.
 * The constructor must run first on the UI thread, and unbind may be called exactly once
 * afterwards; a second call throws.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment base class can call unbind when its view is
 * destroyed.
 */
public class PropertyFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private PropertyFragment target;

    /**
     * These ten views are held only so unbind can remove their listeners; three of them
     * (prefecture and both account-detail entries) have no field in the fragment.
     */
    private View propertyDetailView;
    private View propertyApplyView;
    private View propertyDepositView;
    private View tgjlztView;
    private View tgzpView;
    private View xfqApplyView;
    private View propertyIncreaseView;
    private View prefectureDetailView;
    private View accountDetailView;
    private View accountDetailSecondView;

    @UiThread
    public PropertyFragment_ViewBinding(final PropertyFragment target, View source) {
        this.target = target;

        // A missing view or one of the wrong type makes ButterKnife throw, with the quoted
        // description naming the field that failed.
        target.propertyCheckbox = Utils.findRequiredViewAsType(source, R.id.property_checkbox, "field 'propertyCheckbox'", CheckBox.class);
        target.propertyPrice = Utils.findRequiredViewAsType(source, R.id.property_price, "field 'propertyPrice'", TextView.class);
        // Looked up as a plain View first so the same object can be cast into the field and also
        // be given the click listener.
        View view = Utils.findRequiredView(source, R.id.property_detail, "field 'propertyDetail' and method 'onViewClicked'");
        target.propertyDetail = Utils.castView(view, R.id.property_detail, "field 'propertyDetail'", TextView.class);
        propertyDetailView = view;
        // ButterKnife's debouncing listener ignores further taps on any debounced view until the
        // main thread runs its next posted task, so a double tap starts at most one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards to the single onViewClicked method, which tells the
                // actions apart by view id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.property_apply, "field 'propertyApply' and method 'onViewClicked'");
        target.propertyApply = Utils.castView(view, R.id.property_apply, "field 'propertyApply'", Button.class);
        propertyApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.property_deposit, "field 'propertyDeposit' and method 'onViewClicked'");
        target.propertyDeposit = Utils.castView(view, R.id.property_deposit, "field 'propertyDeposit'", Button.class);
        propertyDepositView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.propertyYue = Utils.findRequiredViewAsType(source, R.id.property_yue, "field 'propertyYue'", TextView.class);
        target.accountHead = Utils.findRequiredViewAsType(source, R.id.account_head, "field 'accountHead'", ImageView.class);
        target.propertyAll = Utils.findRequiredViewAsType(source, R.id.property_all, "field 'propertyAll'", TextView.class);
        target.propertyAllprice = Utils.findRequiredViewAsType(source, R.id.property_allprice, "field 'propertyAllprice'", TextView.class);
        target.propertyKe = Utils.findRequiredViewAsType(source, R.id.property_ke, "field 'propertyKe'", TextView.class);
        target.ketixian = Utils.findRequiredViewAsType(source, R.id.ketixian, "field 'ketixian'", TextView.class);
        target.accountHeads = Utils.findRequiredViewAsType(source, R.id.account_heads, "field 'accountHeads'", ImageView.class);
        target.propertyHk = Utils.findRequiredViewAsType(source, R.id.property_hk, "field 'propertyHk'", TextView.class);
        target.propertyDj = Utils.findRequiredViewAsType(source, R.id.property_dj, "field 'propertyDj'", TextView.class);
        target.propertyDjprice = Utils.findRequiredViewAsType(source, R.id.property_djprice, "field 'propertyDjprice'", TextView.class);
        target.propertyKsq = Utils.findRequiredViewAsType(source, R.id.property_ksq, "field 'propertyKsq'", TextView.class);
        target.keshenqing = Utils.findRequiredViewAsType(source, R.id.keshenqing, "field 'keshenqing'", TextView.class);
        target.stockPrice = Utils.findRequiredViewAsType(source, R.id.stock_price, "field 'stockPrice'", TextView.class);
        target.tv_apply_for_gifts_value = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_gifts_value, "field 'tv_apply_for_gifts_value'", TextView.class);
        target.only_consumption_value = Utils.findRequiredViewAsType(source, R.id.only_consumption_value, "field 'only_consumption_value'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_tgjlzt, "field 'viewTgjlzt' and method 'onViewClicked'");
        // The field is declared as a plain View, so no cast is needed before storing it.
        target.viewTgjlzt = view;
        tgjlztView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_tgzp, "field 'viewTgzp' and method 'onViewClicked'");
        target.viewTgzp = view;
        tgzpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.zq_consumption_value = Utils.findRequiredViewAsType(source, R.id.zq_consumption_value, "field 'zq_consumption_value'", TextView.class);
        target.zq_allprice = Utils.findRequiredViewAsType(source, R.id.zq_allprice, "field 'zq_allprice'", TextView.class);
        target.tv_xfq = Utils.findRequiredViewAsType(source, R.id.tv_xfq, "field 'tv_xfq'", TextView.class);
        view = Utils.findRequiredView(source, R.id.xfq_apply, "field 'xfq_apply' and method 'onViewClicked'");
        target.xfq_apply = Utils.castView(view, R.id.xfq_apply, "field 'xfq_apply'", Button.class);
        xfqApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The fragment's couponTitle field is bound to R.id.tv, so renaming that id in the layout
        // requires changing both this line and the @BindView annotation.
        target.couponTitle = Utils.findRequiredViewAsType(source, R.id.tv, "field 'couponTitle'", TextView.class);
        target.tvDzz = Utils.findRequiredViewAsType(source, R.id.tv_dzz, "field 'tvDzz'", TextView.class);
        target.dongjiezhong = Utils.findRequiredViewAsType(source, R.id.dongjiezhong, "field 'dongjiezhong'", TextView.class);
        view = Utils.findRequiredView(source, R.id.property_increase, "field 'propertyIncrease' and method 'onViewClicked'");
        target.propertyIncrease = Utils.castView(view, R.id.property_increase, "field 'propertyIncrease'", Button.class);
        propertyIncreaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // The layout must contain this view even though the fragment keeps no field for it; its
        // only role is to route taps to onViewClicked.
        view = Utils.findRequiredView(source, R.id.prefecture_detail, "method 'onViewClicked'");
        prefectureDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both account-detail views get separate listeners but share onViewClicked, where they map
        // to different values of the from extra.
        view = Utils.findRequiredView(source, R.id.account_detail, "method 'onViewClicked'");
        accountDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_detail_second, "method 'onViewClicked'");
        accountDetailSecondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local variable before the field is cleared so the fragment's fields can
        // still be reset below.
        PropertyFragment target = this.target;
        if (target == null) {
            // A second unbind, or one after a failed constructor, finds target already null and
            // fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the fragment from holding views that belong to a destroyed
        // layout.
        target.propertyCheckbox = null;
        target.propertyPrice = null;
        target.propertyDetail = null;
        target.propertyApply = null;
        target.propertyDeposit = null;
        target.propertyYue = null;
        target.accountHead = null;
        target.propertyAll = null;
        target.propertyAllprice = null;
        target.propertyKe = null;
        target.ketixian = null;
        target.accountHeads = null;
        target.propertyHk = null;
        target.propertyDj = null;
        target.propertyDjprice = null;
        target.propertyKsq = null;
        target.keshenqing = null;
        target.stockPrice = null;
        target.tv_apply_for_gifts_value = null;
        target.only_consumption_value = null;
        target.viewTgjlzt = null;
        target.viewTgzp = null;
        target.zq_consumption_value = null;
        target.zq_allprice = null;
        target.tv_xfq = null;
        target.xfq_apply = null;
        target.couponTitle = null;
        target.tvDzz = null;
        target.dongjiezhong = null;
        target.propertyIncrease = null;
        target.recycler = null;

        // Each listener captured the fragment, so removing it drops the reference from the view
        // back to the fragment; the view fields are then cleared as well.
        propertyDetailView.setOnClickListener(null);
        propertyDetailView = null;
        propertyApplyView.setOnClickListener(null);
        propertyApplyView = null;
        propertyDepositView.setOnClickListener(null);
        propertyDepositView = null;
        tgjlztView.setOnClickListener(null);
        tgjlztView = null;
        tgzpView.setOnClickListener(null);
        tgzpView = null;
        xfqApplyView.setOnClickListener(null);
        xfqApplyView = null;
        propertyIncreaseView.setOnClickListener(null);
        propertyIncreaseView = null;
        prefectureDetailView.setOnClickListener(null);
        prefectureDetailView = null;
        accountDetailView.setOnClickListener(null);
        accountDetailView = null;
        accountDetailSecondView.setOnClickListener(null);
        accountDetailSecondView = null;
    }
}
