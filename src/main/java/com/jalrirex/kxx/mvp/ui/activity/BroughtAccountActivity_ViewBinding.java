/*
 * Connects BroughtAccountActivity's twelve view fields to its layout and routes taps on the back
 * icon, the right title text and the commit button to onViewClicked. A view that is both a field
 * and a click target is looked up once and cast, and the raw view is also kept so its listener can
 * be removed. Each lookup throws if the id is missing or the view has the wrong type, naming the
 * field in the message. unbind nulls every field and detaches the three listeners; it may run only
 * once.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class BroughtAccountActivity_ViewBinding implements Unbinder {
  private BroughtAccountActivity target;

  /**
   * Kept apart from the activity fields so unbind can still reach the clickable views after the
   * activity's references are cleared.
   */
  private View titleBackView;

  private View titleRightTextView;

  private View bankCommitView;

  public BroughtAccountActivity_ViewBinding(final BroughtAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // Debouncing drops repeat taps until the main thread has handled the first one, so a double
    // tap on back or commit triggers only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Labels and inputs are only looked up and cast here and get no listeners; the activity
    // attaches its TextWatcher later in initData.
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bankCard'", TextView.class);
    target.etBankCard = Utils.findRequiredViewAsType(source, R.id.et_bank_card, "field 'etBankCard'", EditText.class);
    target.companyPhone = Utils.findRequiredViewAsType(source, R.id.company_phone, "field 'companyPhone'", TextView.class);
    target.etCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'etCompanyPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bank_commit, "field 'bankCommit' and method 'onViewClicked'");
    target.bankCommit = Utils.castView(view, R.id.bank_commit, "field 'bankCommit'", Button.class);
    bankCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BroughtAccountActivity target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.companyName = null;
    target.etCompanyName = null;
    target.bankName = null;
    target.etBankName = null;
    target.bankCard = null;
    target.etBankCard = null;
    target.companyPhone = null;
    target.etCompanyPhone = null;
    target.bankCommit = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
    bankCommitView.setOnClickListener(null);
    bankCommitView = null;
  }
}
