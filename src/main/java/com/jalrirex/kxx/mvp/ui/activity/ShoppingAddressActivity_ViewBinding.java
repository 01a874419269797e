/*
 * Connects ShoppingAddressActivity to its layout. The constructor finds each bound view by id,
 * assigns it to the target's field, and gives the three clickable views listeners that forward to
 * onViewClicked. Those three views are kept here so unbind can detach their listeners after
 * nulling the target's fields. unbind throws IllegalStateException if called twice.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class ShoppingAddressActivity_ViewBinding implements Unbinder {
  private ShoppingAddressActivity target;

  private View barbackView;

  private View bartitleTwoView;

  private View shoppingAdBackView;

  public ShoppingAddressActivity_ViewBinding(ShoppingAddressActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes these lookups throw at bind time, with the field name
    // in the message.
    view = Utils.findRequiredView(source, R.id.barback, "field 'barback' and method 'onViewClicked'");
    target.barback = Utils.castView(view, R.id.barback, "field 'barback'", ImageView.class);
    barbackView = view;
    // This listener is debounced, so rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address label, list and title are not clickable, so they are only looked up and
    // type-checked.
    target.shoppingAdAddlocation = Utils.findRequiredViewAsType(source, R.id.shopping_ad_addlocation, "field 'shoppingAdAddlocation'", TextView.class);
    target.shoppingAddressRlv = Utils.findRequiredViewAsType(source, R.id.shopping_address_rlv, "field 'shoppingAddressRlv'", RecyclerView.class);
    target.bartitle = Utils.findRequiredViewAsType(source, R.id.bartitle, "field 'bartitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bartitle_two, "field 'bartitleTwo' and method 'onViewClicked'");
    target.bartitleTwo = Utils.castView(view, R.id.bartitle_two, "field 'bartitleTwo'", TextView.class);
    bartitleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_ad_back, "field 'shoppingAdBack' and method 'onViewClicked'");
    target.shoppingAdBack = Utils.castView(view, R.id.shopping_ad_back, "field 'shoppingAdBack'", ImageView.class);
    shoppingAdBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingAddressActivity target = this.target;
    // target is nulled on the first unbind, which makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barback = null;
    target.shoppingAdAddlocation = null;
    target.shoppingAddressRlv = null;
    target.bartitle = null;
    target.bartitleTwo = null;
    target.shoppingAdBack = null;

    // Listeners are detached before the views are dropped, so taps after unbind cannot reach the
    // activity.
    barbackView.setOnClickListener(null);
    barbackView = null;
    bartitleTwoView.setOnClickListener(null);
    bartitleTwoView = null;
    shoppingAdBackView.setOnClickListener(null);
    shoppingAdBackView = null;
  }
}
