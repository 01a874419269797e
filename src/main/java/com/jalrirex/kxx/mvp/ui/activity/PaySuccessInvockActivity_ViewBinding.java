/*
 * ButterKnife binding for PaySuccessInvockActivity. The constructor looks up each annotated view
 * in source, assigns it to the activity's fields, and sends clicks on the commit image and the
 * dialog text to onViewClicked. unbind undoes this once, nulling the fields and detaching both
 * listeners; a second call throws IllegalStateException.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class PaySuccessInvockActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which doubles as the flag that the bindings are already cleared.
     */
    private PaySuccessInvockActivity target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View viewImageCommit;

    private View viewTvDialog;

    public PaySuccessInvockActivity_ViewBinding(final PaySuccessInvockActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or has another view
        // type, and the quoted text names the field in that error.
        target.imageV1 = Utils.findRequiredViewAsType(source, R.id.image_v1, "field 'imageV1'", ImageView.class);
        target.imageV2 = Utils.findRequiredViewAsType(source, R.id.image_v2, "field 'imageV2'", ImageView.class);
        target.imageV3 = Utils.findRequiredViewAsType(source, R.id.image_v3, "field 'imageV3'", ImageView.class);
        target.tvHours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tvHours'", TextView.class);
        target.tvMinutes = Utils.findRequiredViewAsType(source, R.id.tv_minutes, "field 'tvMinutes'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        // A view that is both a field and a click target is looked up once and then cast, so the
        // field and the listener share one instance.
        view = Utils.findRequiredView(source, R.id.image_commit, "field 'imageCommit' and method 'onViewClicked'");
        target.imageCommit = Utils.castView(view, R.id.image_commit, "field 'imageCommit'", ImageView.class);
        viewImageCommit = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a double tap
        // opens one poster or dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_dialog, "field 'tvDialog' and method 'onViewClicked'");
        target.tvDialog = Utils.castView(view, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
        viewTvDialog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PaySuccessInvockActivity target = this.target;
        // Guards against a second unbind, since the view fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageV1 = null;
        target.imageV2 = null;
        target.imageV3 = null;
        target.tvHours = null;
        target.tvMinutes = null;
        target.tvScore = null;
        target.imageCommit = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvMoney = null;
        target.tvDialog = null;
        target.tvName1 = null;
        target.tvName2 = null;
        target.tvName3 = null;
        target.llRoot = null;

        // Detaching the listeners drops their references to the activity held in target.
        viewImageCommit.setOnClickListener(null);
        viewImageCommit = null;
        viewTvDialog.setOnClickListener(null);
        viewTvDialog = null;
    }
}
