/*
 * Fills the view fields of a DetailCommitOrderActivity from a source view hierarchy and later
 * releases them. The constructor looks up each required view by resource id, casts it to the
 * widget type the field expects and stores it on the target. Five of those views also get a
 * debouncing click listener that forwards to the activity's one onViewClicked handler. Those five
 * views are also kept in this object's own fields so that unbind can detach their listeners after
 * nulling every target field. The constructor must run first, and unbind may then be called once.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class DetailCommitOrderActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. Null afterwards marks the binding as cleared, which makes a
     * second unbind call throw.
     */
    private DetailCommitOrderActivity target;

    /**
     * This and the next four View fields exist only so unbind can reach the clickable views again
     * and remove their listeners. The activity's own fields are nulled before that point.
     */
    private View barBackView;

    private View accountAddressRllView;

    private View accountBuyView;

    private View rlPintaiView;

    private View chooseAddressRllView;

    public DetailCommitOrderActivity_ViewBinding(final DetailCommitOrderActivity target, View source) {
        this.target = target;

        View view;
        // If source has no view with this id, the lookup fails with an exception whose message
        // uses this description, naming both the field and the click method bound to it.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
        // The cast is checked against ImageView, so a layout that puts another widget type under
        // bar_back fails here rather than at first use.
        target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
        barBackView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same method, which has to tell the views apart by
                // the id of v.
                target.onViewClicked(v);
            }
        });
        // Views with no click handling are found and cast in one call and are not kept in this
        // object.
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.accountIconChoose = Utils.findRequiredViewAsType(source, R.id.account_icon_choose, "field 'accountIconChoose'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.account_address_rll, "field 'accountAddressRll' and method 'onViewClicked'");
        target.accountAddressRll = Utils.castView(view, R.id.account_address_rll, "field 'accountAddressRll'", RelativeLayout.class);
        accountAddressRllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_address_rll, "field 'chooseAddressRll' and method 'onViewClicked'");
        target.chooseAddressRll = Utils.castView(view, R.id.choose_address_rll, "field 'chooseAddressRll'", RelativeLayout.class);
        chooseAddressRllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.accountIcon = Utils.findRequiredViewAsType(source, R.id.account_icon, "field 'accountIcon'", ImageView.class);
        target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", TextView.class);
        target.accountAddressTitle = Utils.findRequiredViewAsType(source, R.id.account_address_title, "field 'accountAddressTitle'", TextView.class);
        target.accountPhoneNumber = Utils.findRequiredViewAsType(source, R.id.account_phone_number, "field 'accountPhoneNumber'", TextView.class);
        target.accountRlv = Utils.findRequiredViewAsType(source, R.id.account_rlv, "field 'accountRlv'", RecyclerView.class);
        target.accountPrice = Utils.findRequiredViewAsType(source, R.id.account_price, "field 'accountPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.account_buy, "field 'accountBuy' and method 'onViewClicked'");
        target.accountBuy = Utils.castView(view, R.id.account_buy, "field 'accountBuy'", Button.class);
        accountBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field tv_money is bound to the id tv_zj, so the field name and the id differ.
        // Renaming either side means changing this line to match.
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tv_money'", TextView.class);
        target.tv_yunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tv_yunfei'", TextView.class);
        target.rl_manjian = Utils.findRequiredViewAsType(source, R.id.rl_manjian, "field 'rl_manjian'", RelativeLayout.class);
        target.tv_manjian = Utils.findRequiredViewAsType(source, R.id.tv_manjian, "field 'tv_manjian'", TextView.class);
        // rl_pintai is the last of the five clickable views, and its listener is removed through
        // rlPintaiView in unbind.
        view = Utils.findRequiredView(source, R.id.rl_pintai, "field 'rl_pintai' and method 'onViewClicked'");
        target.rl_pintai = Utils.castView(view, R.id.rl_pintai, "field 'rl_pintai'", RelativeLayout.class);
        rlPintaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_pintai = Utils.findRequiredViewAsType(source, R.id.tv_pintai, "field 'tv_pintai'", TextView.class);
        target.yunfei_dd = Utils.findRequiredViewAsType(source, R.id.yunfei_dd, "field 'yunfei_dd'", RelativeLayout.class);
        target.zq_tv_manjian = Utils.findRequiredViewAsType(source, R.id.zq_tv_manjian, "field 'zq_tv_manjian'", TextView.class);
        target.zq_manjian = Utils.findRequiredViewAsType(source, R.id.zq_manjian, "field 'zq_manjian'", RelativeLayout.class);
        target.hy_manjian = Utils.findRequiredViewAsType(source, R.id.hy_manjian, "field 'hy_manjian'", RelativeLayout.class);
        target.hy_tv_manjian = Utils.findRequiredViewAsType(source, R.id.hy_tv_manjian, "field 'hy_tv_manjian'", TextView.class);
    }

    @Override
    public void unbind() {
        DetailCommitOrderActivity target = this.target;
        // Guards against a repeated unbind. After the first call target is null, so a second call
        // throws instead of nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are released, so any later unbind on this binding
        // fails fast at the check above.
        this.target = null;

        target.barBack = null;
        target.barTitle = null;
        target.accountIconChoose = null;
        target.accountAddressRll = null;
        target.chooseAddressRll = null;
        target.accountIcon = null;
        target.accountName = null;
        target.accountAddressTitle = null;
        target.accountPhoneNumber = null;
        target.accountRlv = null;
        target.accountPrice = null;
        target.accountBuy = null;
        target.tv_money = null;
        target.tv_yunfei = null;
        target.rl_manjian = null;
        target.tv_manjian = null;
        target.rl_pintai = null;
        target.tv_pintai = null;
        target.yunfei_dd = null;
        target.zq_tv_manjian = null;
        target.zq_manjian = null;
        target.hy_manjian = null;
        target.hy_tv_manjian = null;

        // Each anonymous listener captures the activity as target. Setting the listener to null
        // stops the view from keeping the activity reachable after unbind.
        barBackView.setOnClickListener(null);
        barBackView = null;
        accountAddressRllView.setOnClickListener(null);
        accountAddressRllView = null;
        chooseAddressRllView.setOnClickListener(null);
        chooseAddressRllView = null;
        accountBuyView.setOnClickListener(null);
        accountBuyView = null;
        rlPintaiView.setOnClickListener(null);
        rlPintaiView = null;
    }
}
