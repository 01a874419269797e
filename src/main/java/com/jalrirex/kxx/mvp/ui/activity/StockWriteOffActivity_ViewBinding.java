/*
 * Connects the view fields of StockWriteOffActivity to views in the given source and clears them
 * again. The constructor looks up each id and casts it to the field's type. unbind nulls the same
 * fields and may run only once.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class StockWriteOffActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound. It is null after unbind, which is how a second unbind is
   * detected.
   */
  private StockWriteOffActivity target;

  public StockWriteOffActivity_ViewBinding(StockWriteOffActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, fails here with a message
    // that names the field.
    target.bartitleTwoss = Utils.findRequiredViewAsType(source, R.id.bartitle_twoss, "field 'bartitleTwoss'", TextView.class);
    target.bartitle = Utils.findRequiredViewAsType(source, R.id.bartitle, "field 'bartitle'", TextView.class);
    target.barback = Utils.findRequiredViewAsType(source, R.id.barback, "field 'barback'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvGetFutu = Utils.findRequiredViewAsType(source, R.id.tv_get_futu, "field 'tvGetFutu'", TextView.class);
    target.etFutuAccount = Utils.findRequiredViewAsType(source, R.id.et_futu_account, "field 'etFutuAccount'", EditText.class);
    target.etFutuPhone = Utils.findRequiredViewAsType(source, R.id.et_futu_phone, "field 'etFutuPhone'", EditText.class);
    target.etFutuEmail = Utils.findRequiredViewAsType(source, R.id.et_futu_email, "field 'etFutuEmail'", EditText.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ivCommit = Utils.findRequiredViewAsType(source, R.id.iv_commit, "field 'ivCommit'", ImageView.class);
  }

  @Override
  public void unbind() {
    StockWriteOffActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that touches these fields gets null.
    target.bartitleTwoss = null;
    target.bartitle = null;
    target.barback = null;
    target.tvName = null;
    target.tvIdcard = null;
    target.tvPhone = null;
    target.tvGetFutu = null;
    target.etFutuAccount = null;
    target.etFutuPhone = null;
    target.etFutuEmail = null;
    target.ivMinus = null;
    target.ivAdd = null;
    target.tvStockNum = null;
    target.tvHint = null;
    target.recycler = null;
    target.ivCommit = null;
  }
}
