/*
 * Binds the deposit screen's views into a DepositActivity. The constructor looks up each view by
 * id under the source view, casts it to its widget type and stores it in a field of the activity.
 * Fourteen of those views get a click listener that sends the clicked view to the activity's
 * single onClick method, and each of them is also kept in a private field here. unbind reverses
 * this: it clears the activity's view fields, then removes those listeners. It may run only once,
 * because the first call clears the target and a second call throws.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.NoCopyEditText;

/**
 * Holds the bound activity plus its own references to the clickable views, which unbind needs in
 * order to detach their listeners.
 */
public class DepositActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already unbound" and throws.
   */
  private DepositActivity target;

  /**
   * Each of these View fields keeps a view that has a click listener, so unbind can reach it even
   * after the activity's own field for it is nulled. The view under commit_withdraw_deposit2 is
   * kept only here.
   */
  private View titleBackView;

  private View titleRightTextView;

  private View selectAccountView;

  private View addCardView;

  private View cardInfoView;

  private View allUsableView;

  private View allUsable2View;

  private View commitButtonView;

  private View invoiceView;

  private View broughtAccountView;

  private View individualAccountView;

  private View alipayView;

  private View selectAccountLayoutView;

  private View extraClickView;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws right away with a
   * message naming the field. A layout that lacks a view therefore fails here instead of causing a
   * null dereference later in the activity. Views are searched only under source.
   */
  public DepositActivity_ViewBinding(final DepositActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error message, naming both the field and the
    // listener method that depend on this id.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    // castView reuses the view already found instead of searching the tree a second time. The same
    // untyped view is then kept for listener removal.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // Every listener here forwards to the same target.onClick(View), so that method must tell the
    // buttons apart by the passed view or its id. The debouncing base class filters out rapid
    // repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // For views that take no click, findRequiredViewAsType does the lookup and the cast in one
    // call, and nothing is kept in this class.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onClick'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectAccount = Utils.findRequiredViewAsType(source, R.id.tv_select_account, "field 'tvSelectAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_account, "field 'rlSelectAccount' and method 'onClick'");
    target.rlSelectAccount = Utils.castView(view, R.id.rl_select_account, "field 'rlSelectAccount'", RelativeLayout.class);
    selectAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.depositCardIc = Utils.findRequiredViewAsType(source, R.id.deposit_card_ic, "field 'depositCardIc'", ImageView.class);
    target.tvSelectCardHit = Utils.findRequiredViewAsType(source, R.id.tv_select_card_hit, "field 'tvSelectCardHit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deposit_addcard, "field 'depositAddcard' and method 'onClick'");
    target.depositAddcard = Utils.castView(view, R.id.deposit_addcard, "field 'depositAddcard'", RelativeLayout.class);
    addCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBankcardIcon = Utils.findRequiredViewAsType(source, R.id.iv_bankcard_icon, "field 'ivBankcardIcon'", ImageView.class);
    target.tvBankcardName = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_name, "field 'tvBankcardName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_card_info, "field 'rlCardInfo' and method 'onClick'");
    target.rlCardInfo = Utils.castView(view, R.id.rl_card_info, "field 'rlCardInfo'", RelativeLayout.class);
    cardInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.depositMoney = Utils.findRequiredViewAsType(source, R.id.deposit_money, "field 'depositMoney'", TextView.class);
    target.depositTitle = Utils.findRequiredViewAsType(source, R.id.deposit_title, "field 'depositTitle'", TextView.class);
    target.depositSign = Utils.findRequiredViewAsType(source, R.id.deposit_sign, "field 'depositSign'", TextView.class);
    // The amount input is bound as NoCopyEditText, so the layout must declare that exact class or
    // a subclass, or the cast fails.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", NoCopyEditText.class);
    // fulllines is stored as a plain View, so any view type under that id is accepted.
    target.fulllines = Utils.findRequiredView(source, R.id.fulllines, "field 'fulllines'");
    target.tvUsable = Utils.findRequiredViewAsType(source, R.id.tv_usable, "field 'tvUsable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_usable, "field 'allUsable' and method 'onClick'");
    target.allUsable = Utils.castView(view, R.id.all_usable, "field 'allUsable'", TextView.class);
    allUsableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A second amount block with its own ids (deposit_money2 through all_usable2) is bound exactly
    // like the first. Both blocks must exist in the layout even if only one is shown at a time.
    target.depositMoney2 = Utils.findRequiredViewAsType(source, R.id.deposit_money2, "field 'depositMoney2'", TextView.class);
    target.depositTitle2 = Utils.findRequiredViewAsType(source, R.id.deposit_title2, "field 'depositTitle2'", TextView.class);
    target.depositSign2 = Utils.findRequiredViewAsType(source, R.id.deposit_sign2, "field 'depositSign2'", TextView.class);
    target.etMoney2 = Utils.findRequiredViewAsType(source, R.id.et_money2, "field 'etMoney2'", NoCopyEditText.class);
    target.fulllines2 = Utils.findRequiredView(source, R.id.fulllines2, "field 'fulllines2'");
    target.tvUsable2 = Utils.findRequiredViewAsType(source, R.id.tv_usable2, "field 'tvUsable2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_usable2, "field 'allUsable2' and method 'onClick'");
    target.allUsable2 = Utils.castView(view, R.id.all_usable2, "field 'allUsable2'", TextView.class);
    allUsable2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.applyAdderssTitle = Utils.findRequiredViewAsType(source, R.id.apply_adderss_title, "field 'applyAdderssTitle'", TextView.class);
    target.editIdcard = Utils.findRequiredViewAsType(source, R.id.edit_idcard, "field 'editIdcard'", NoCopyEditText.class);
    target.rlIdcard = Utils.findRequiredViewAsType(source, R.id.rl_idcard, "field 'rlIdcard'", RelativeLayout.class);
    target.applySafepass = Utils.findRequiredViewAsType(source, R.id.apply_safepass, "field 'applySafepass'", TextView.class);
    // editPass and editAlipayPass are bound as plain EditText, unlike the other inputs, so any
    // EditText subclass in the layout satisfies these casts.
    target.editPass = Utils.findRequiredViewAsType(source, R.id.edit_pass, "field 'editPass'", EditText.class);
    target.passIsvisible = Utils.findRequiredViewAsType(source, R.id.pass_isvisible, "field 'passIsvisible'", CheckBox.class);
    target.applyRllPass = Utils.findRequiredViewAsType(source, R.id.apply_rll_pass, "field 'applyRllPass'", RelativeLayout.class);
    // The main submit view is cast to TextView, so the layout may use a TextView or any subclass
    // of it, such as a Button.
    view = Utils.findRequiredView(source, R.id.commit_withdraw_deposit, "field 'commitWithdrawDeposit' and method 'onClick'");
    target.commitWithdrawDeposit = Utils.castView(view, R.id.commit_withdraw_deposit, "field 'commitWithdrawDeposit'", TextView.class);
    commitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llGr = Utils.findRequiredViewAsType(source, R.id.ll_gr, "field 'llGr'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice' and method 'onClick'");
    target.tvInvoice = Utils.castView(view, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    invoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDg = Utils.findRequiredViewAsType(source, R.id.ll_dg, "field 'llDg'", LinearLayout.class);
    target.tvBroughtAccount = Utils.findRequiredViewAsType(source, R.id.tv_brought_account, "field 'tvBroughtAccount'", TextView.class);
    target.ivBroughtAccount = Utils.findRequiredViewAsType(source, R.id.iv_brought_account, "field 'ivBroughtAccount'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_brought_account, "field 'rlBroughtAccount' and method 'onClick'");
    target.rlBroughtAccount = Utils.castView(view, R.id.rl_brought_account, "field 'rlBroughtAccount'", RelativeLayout.class);
    broughtAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIndividualAccount = Utils.findRequiredViewAsType(source, R.id.tv_individual_account, "field 'tvIndividualAccount'", TextView.class);
    target.ivIndividualAccount = Utils.findRequiredViewAsType(source, R.id.iv_individual_account, "field 'ivIndividualAccount'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rv_individual_account, "field 'rvIndividualAccount' and method 'onClick'");
    target.rvIndividualAccount = Utils.castView(view, R.id.rv_individual_account, "field 'rvIndividualAccount'", RelativeLayout.class);
    individualAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    // The id rv_alipay is stored in the field named rvRlipay. The error text uses the field name,
    // so a failure here mentions rvRlipay, not the id.
    view = Utils.findRequiredView(source, R.id.rv_alipay, "field 'rvRlipay' and method 'onClick'");
    target.rvRlipay = Utils.castView(view, R.id.rv_alipay, "field 'rvRlipay'", RelativeLayout.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_select_account is the second clickable view tied to account selection, alongside
    // rl_select_account. Both go to onClick, which must distinguish them by id.
    view = Utils.findRequiredView(source, R.id.ll_select_account, "field 'llSelectAccount' and method 'onClick'");
    target.llSelectAccount = Utils.castView(view, R.id.ll_select_account, "field 'llSelectAccount'", LinearLayout.class);
    selectAccountLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankScroll = Utils.findRequiredViewAsType(source, R.id.bank_scroll, "field 'bankScroll'", NestedScrollView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", NoCopyEditText.class);
    target.editAlipay = Utils.findRequiredViewAsType(source, R.id.edit_alipay, "field 'editAlipay'", NoCopyEditText.class);
    target.editAlipayPass = Utils.findRequiredViewAsType(source, R.id.edit_alipay_pass, "field 'editAlipayPass'", EditText.class);
    target.passAlipayIsvisible = Utils.findRequiredViewAsType(source, R.id.pass_alipay_isvisible, "field 'passAlipayIsvisible'", CheckBox.class);
    target.alipayScroll = Utils.findRequiredViewAsType(source, R.id.alipay_scroll, "field 'alipayScroll'", NestedScrollView.class);
    // This view only gets a click listener and has no field on the activity. The activity can
    // reach it only through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.commit_withdraw_deposit2, "method 'onClick'");
    extraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so this.target can be cleared first while the activity's fields are
    // still reachable for nulling.
    DepositActivity target = this.target;
    // A second unbind, or one on an instance whose target was never set, throws instead of
    // silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other work, so even a failure partway through leaves this binding marked
    // as unbound.
    this.target = null;

    // After this the activity's view fields are all null, so activity code that runs after unbind
    // and touches them will get a NullPointerException.
    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.tvSelectAccount = null;
    target.rlSelectAccount = null;
    target.depositCardIc = null;
    target.tvSelectCardHit = null;
    target.depositAddcard = null;
    target.ivBankcardIcon = null;
    target.tvBankcardName = null;
    target.tvCardNumber = null;
    target.rlCardInfo = null;
    target.depositMoney = null;
    target.depositTitle = null;
    target.depositSign = null;
    target.etMoney = null;
    target.fulllines = null;
    target.tvUsable = null;
    target.allUsable = null;
    target.depositMoney2 = null;
    target.depositTitle2 = null;
    target.depositSign2 = null;
    target.etMoney2 = null;
    target.fulllines2 = null;
    target.tvUsable2 = null;
    target.allUsable2 = null;
    target.applyAdderssTitle = null;
    target.editIdcard = null;
    target.rlIdcard = null;
    target.applySafepass = null;
    target.editPass = null;
    target.passIsvisible = null;
    target.applyRllPass = null;
    target.commitWithdrawDeposit = null;
    target.llGr = null;
    target.tvInvoice = null;
    target.llDg = null;
    target.tvBroughtAccount = null;
    target.ivBroughtAccount = null;
    target.rlBroughtAccount = null;
    target.tvIndividualAccount = null;
    target.ivIndividualAccount = null;
    target.rvIndividualAccount = null;
    target.ivAlipay = null;
    target.tvAlipay = null;
    target.rvRlipay = null;
    target.llSelectAccount = null;
    target.bankScroll = null;
    target.editName = null;
    target.editAlipay = null;
    target.editAlipayPass = null;
    target.passAlipayIsvisible = null;
    target.alipayScroll = null;

    // Each anonymous listener captures the final target parameter, so detaching it stops the views
    // from keeping the activity reachable. The kept reference is dropped right after.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
    selectAccountView.setOnClickListener(null);
    selectAccountView = null;
    addCardView.setOnClickListener(null);
    addCardView = null;
    cardInfoView.setOnClickListener(null);
    cardInfoView = null;
    allUsableView.setOnClickListener(null);
    allUsableView = null;
    allUsable2View.setOnClickListener(null);
    allUsable2View = null;
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
    invoiceView.setOnClickListener(null);
    invoiceView = null;
    broughtAccountView.setOnClickListener(null);
    broughtAccountView = null;
    individualAccountView.setOnClickListener(null);
    individualAccountView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    selectAccountLayoutView.setOnClickListener(null);
    selectAccountLayoutView = null;
    extraClickView.setOnClickListener(null);
    extraClickView = null;
  }
}
