/*
 * Looks up BankCardActivity's six views by id in source, casts each to its field's type and
 * assigns it. No listeners are set here because the activity registers itself as the click
 * listener. unbind nulls the fields once and throws if called again.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.ClearTextEditText;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  public BankCardActivity_ViewBinding(BankCardActivity target, View source) {
    this.target = target;

    target.bankInputusername = Utils.findRequiredViewAsType(source, R.id.bank_inputusername, "field 'bankInputusername'", EditText.class);
    target.bankUsercard = Utils.findRequiredViewAsType(source, R.id.bank_usercard, "field 'bankUsercard'", ClearTextEditText.class);
    target.bankCommit = Utils.findRequiredViewAsType(source, R.id.bank_commit, "field 'bankCommit'", Button.class);
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_rightText, "field 'titleRightText'", TextView.class);
  }

  @Override
  public void unbind() {
    BankCardActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails at the guard above.
    this.target = null;

    target.bankInputusername = null;
    target.bankUsercard = null;
    target.bankCommit = null;
    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
  }
}
