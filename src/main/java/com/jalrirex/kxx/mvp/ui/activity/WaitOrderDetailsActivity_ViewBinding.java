/*
 * Connects the views of WaitOrderDetailsActivity's layout to its fields and routes clicks from
 * seven views to its one onViewClicked method. The constructor looks up every id under source in a
 * fixed order. Each required lookup throws on a missing id or a mismatched type, so the first such
 * id stops binding and leaves later fields unset. The seven clickable views are also held in this
 * object's own fields, which unbind uses to detach listeners after it has nulled the activity's
 * fields. unbind may run only once.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class WaitOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects that and throws.
   */
  private WaitOrderDetailsActivity target;

  /**
   * This and the six view fields below exist only so unbind can remove the click listeners;
   * tvCopy2View has no matching activity field.
   */
  private View orderDetailCancelBtnView;

  private View surePayView;

  private View orderBackView;

  private View tvCopyView;

  private View rlKfView;

  private View sureShouBtnView;

  private View tvCopy2View;

  public WaitOrderDetailsActivity_ViewBinding(final WaitOrderDetailsActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view across its lookup, cast and listener setup.
    View view;
    // The description string ends up in the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.orderDetail_cancel_btn, "field 'orderDetailCancelBtn' and method 'onViewClicked'");
    // castView checks that the found view is a Button; a different widget type throws here.
    target.orderDetailCancelBtn = Utils.castView(view, R.id.orderDetail_cancel_btn, "field 'orderDetailCancelBtn'", Button.class);
    orderDetailCancelBtnView = view;
    // Every listener in this constructor calls onViewClicked with the clicked view, so the
    // activity branches on v.getId() and must handle all seven ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_pay, "field 'surePay' and method 'onViewClicked'");
    target.surePay = Utils.castView(view, R.id.sure_pay, "field 'surePay'", Button.class);
    surePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.waitPayRll = Utils.findRequiredViewAsType(source, R.id.wait_pay_rll, "field 'waitPayRll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.orderBack, "field 'orderBack' and method 'onViewClicked'");
    target.orderBack = Utils.castView(view, R.id.orderBack, "field 'orderBack'", ImageView.class);
    orderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderdtStatus = Utils.findRequiredViewAsType(source, R.id.orderdt_status, "field 'orderdtStatus'", TextView.class);
    // Names such as orderDetailTiem must match the activity's field names exactly, since this code
    // assigns them directly.
    target.orderDetailTiem = Utils.findRequiredViewAsType(source, R.id.orderDetail_tiem, "field 'orderDetailTiem'", TextView.class);
    target.accountIcon = Utils.findRequiredViewAsType(source, R.id.account_icon, "field 'accountIcon'", ImageView.class);
    target.orderDetailName = Utils.findRequiredViewAsType(source, R.id.orderDetail_name, "field 'orderDetailName'", TextView.class);
    target.orderDetailAddress = Utils.findRequiredViewAsType(source, R.id.orderDetail_address, "field 'orderDetailAddress'", TextView.class);
    target.orderDetailPhone = Utils.findRequiredViewAsType(source, R.id.orderDetail_phone, "field 'orderDetailPhone'", TextView.class);
    target.orderDetailAddressRll = Utils.findRequiredViewAsType(source, R.id.orderDetail_address_rll, "field 'orderDetailAddressRll'", RelativeLayout.class);
    // Bound as an androidx RecyclerView; the layout element must be that class or a subclass of
    // it.
    target.rlcycler = Utils.findRequiredViewAsType(source, R.id.rlcycler, "field 'rlcycler'", RecyclerView.class);
    target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
    // tvCopy and tvCopy2 both report to onViewClicked; only their ids tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCjsh = Utils.findRequiredViewAsType(source, R.id.tv_cjsh, "field 'tvCjsh'", TextView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    target.tvMj = Utils.findRequiredViewAsType(source, R.id.tv_mj, "field 'tvMj'", TextView.class);
    target.tvPtyh = Utils.findRequiredViewAsType(source, R.id.tv_ptyh, "field 'tvPtyh'", TextView.class);
    target.tvDdzj = Utils.findRequiredViewAsType(source, R.id.tv_ddzj, "field 'tvDdzj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_kf, "field 'rlKf' and method 'onViewClicked'");
    target.rlKf = Utils.castView(view, R.id.rl_kf, "field 'rlKf'", RelativeLayout.class);
    rlKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sureShouRll = Utils.findRequiredViewAsType(source, R.id.sure_shou_rll, "field 'sureShouRll'", RelativeLayout.class);
    target.tvFksj = Utils.findRequiredViewAsType(source, R.id.tv_fksj, "field 'tvFksj'", TextView.class);
    target.tvZffs = Utils.findRequiredViewAsType(source, R.id.tv_zffs, "field 'tvZffs'", TextView.class);
    target.tvFhsj = Utils.findRequiredViewAsType(source, R.id.tv_fhsj, "field 'tvFhsj'", TextView.class);
    target.tvCjsj = Utils.findRequiredViewAsType(source, R.id.tv_cjsj, "field 'tvCjsj'", TextView.class);
    target.llKuaidi = Utils.findRequiredViewAsType(source, R.id.ll_kuaidi, "field 'llKuaidi'", LinearLayout.class);
    target.tvKuaidi = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi, "field 'tvKuaidi'", TextView.class);
    target.tvKuaidiCompany = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_company, "field 'tvKuaidiCompany'", TextView.class);
    // Like orderDetailCancelBtn and surePay, this is cast to Button, so the layout must declare a
    // Button or a subclass.
    view = Utils.findRequiredView(source, R.id.sure_shou_btn, "field 'sureShouBtn' and method 'onViewClicked'");
    target.sureShouBtn = Utils.castView(view, R.id.sure_shou_btn, "field 'sureShouBtn'", Button.class);
    sureShouBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fields from here on use underscore names and are assigned as written, so renaming one in
    // the activity needs the same change here and in unbind.
    target.tv_zq = Utils.findRequiredViewAsType(source, R.id.tv_zq, "field 'tv_zq'", TextView.class);
    target.tv_ssyy = Utils.findRequiredViewAsType(source, R.id.tv_ssyy, "field 'tv_ssyy'", TextView.class);
    target.Layout_yf = Utils.findRequiredViewAsType(source, R.id.Layout_yf, "field 'Layout_yf'", RelativeLayout.class);
    target.Layout_mj = Utils.findRequiredViewAsType(source, R.id.Layout_mj, "field 'Layout_mj'", RelativeLayout.class);
    target.Layout_yh = Utils.findRequiredViewAsType(source, R.id.Layout_yh, "field 'Layout_yh'", RelativeLayout.class);
    target.Layout_zq = Utils.findRequiredViewAsType(source, R.id.Layout_zq, "field 'Layout_zq'", RelativeLayout.class);
    // Here the field name differs from the layout id; the id, zj, is what the layout must contain.
    target.paidTotalRow = Utils.findRequiredViewAsType(source, R.id.zj, "field 'paidTotalRow'", RelativeLayout.class);
    target.hy_yh_layout = Utils.findRequiredViewAsType(source, R.id.hy_yh_layout, "field 'hy_yh_layout'", RelativeLayout.class);
    target.hy_jl = Utils.findRequiredViewAsType(source, R.id.hy_jl, "field 'hy_jl'", TextView.class);
    // This lookup is untyped, so closeView stays a plain View bound to id x.
    target.closeView = Utils.findRequiredView(source, R.id.x, "field 'closeView'");
    target.dzimg = Utils.findRequiredViewAsType(source, R.id.dzimg, "field 'dzimg'", ImageView.class);
    // Field extraInfoBlock is bound to id fj, and the next four fields to ids yqhy, czxf, yq and
    // fl.
    target.extraInfoBlock = Utils.findRequiredViewAsType(source, R.id.fj, "field 'extraInfoBlock'", LinearLayout.class);
    target.inviteText = Utils.findRequiredViewAsType(source, R.id.yqhy, "field 'inviteText'", TextView.class);
    target.rechargeText = Utils.findRequiredViewAsType(source, R.id.czxf, "field 'rechargeText'", TextView.class);
    target.inviteRow = Utils.findRequiredViewAsType(source, R.id.yq, "field 'inviteRow'", LinearLayout.class);
    target.rechargeRow = Utils.findRequiredViewAsType(source, R.id.fl, "field 'rechargeRow'", LinearLayout.class);
    // Bound for its click only. The activity has no field for tv_copy2, so unbind nulls nothing
    // for it.
    view = Utils.findRequiredView(source, R.id.tv_copy2, "method 'onViewClicked'");
    tvCopy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared first while the fields are still reachable.
    WaitOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the activity no longer holds
    // the views; a field added to the constructor must be added here too.
    target.orderDetailCancelBtn = null;
    target.surePay = null;
    target.waitPayRll = null;
    target.orderBack = null;
    target.orderdtStatus = null;
    target.orderDetailTiem = null;
    target.accountIcon = null;
    target.orderDetailName = null;
    target.orderDetailAddress = null;
    target.orderDetailPhone = null;
    target.orderDetailAddressRll = null;
    target.rlcycler = null;
    target.tvDdbh = null;
    target.tvCopy = null;
    target.tvCjsh = null;
    target.tvYf = null;
    target.tvMj = null;
    target.tvPtyh = null;
    target.tvDdzj = null;
    target.rlKf = null;
    target.sureShouRll = null;
    target.tvFksj = null;
    target.tvZffs = null;
    target.tvFhsj = null;
    target.tvCjsj = null;
    target.llKuaidi = null;
    target.tvKuaidi = null;
    target.tvKuaidiCompany = null;
    target.sureShouBtn = null;
    target.tv_zq = null;
    target.tv_ssyy = null;
    target.Layout_yf = null;
    target.Layout_mj = null;
    target.Layout_yh = null;
    target.Layout_zq = null;
    target.paidTotalRow = null;
    target.hy_yh_layout = null;
    target.hy_jl = null;
    target.closeView = null;
    target.dzimg = null;
    target.extraInfoBlock = null;
    target.inviteText = null;
    target.rechargeText = null;
    target.inviteRow = null;
    target.rechargeRow = null;

    // Removing each listener releases the anonymous class that captured target; each saved view is
    // then nulled.
    orderDetailCancelBtnView.setOnClickListener(null);
    orderDetailCancelBtnView = null;
    surePayView.setOnClickListener(null);
    surePayView = null;
    orderBackView.setOnClickListener(null);
    orderBackView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    rlKfView.setOnClickListener(null);
    rlKfView = null;
    sureShouBtnView.setOnClickListener(null);
    sureShouBtnView = null;
    tvCopy2View.setOnClickListener(null);
    tvCopy2View = null;
  }
}
