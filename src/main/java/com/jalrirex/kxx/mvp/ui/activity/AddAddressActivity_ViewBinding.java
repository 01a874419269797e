/*
 * Connects AddAddressActivity's view fields to the inflated layout. Clicks on the back icon, the
 * save button and the address row go to the activity's onViewClicked. The constructor looks up
 * every view by id and fails if one is missing or has the wrong type. unbind reverses this by
 * clearing the activity's fields and detaching the three listeners, and it may be called only
 * once.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AddAddressActivity target;

  /**
   * The clickable views are also kept here, so unbind can still remove their listeners after it
   * nulls the activity's fields.
   */
  private View bluebarBackView;
  private View addAddressSaveView;
  private View rlAddAddressView;

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, and castView then
    // checks the view's type. The layout must therefore contain every bound id with the declared
    // widget type.
    view = Utils.findRequiredView(source, R.id.bluebar_back, "field 'bluebarBack' and method 'onViewClicked'");
    target.bluebarBack = Utils.castView(view, R.id.bluebar_back, "field 'bluebarBack'", ImageView.class);
    bluebarBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession. It passes the clicked
    // view on, and onViewClicked then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field, with no click handling, are looked up and type-checked in one
    // call.
    target.bluebarTitle = Utils.findRequiredViewAsType(source, R.id.bluebar_title, "field 'bluebarTitle'", TextView.class);
    target.addUserAddress = Utils.findRequiredViewAsType(source, R.id.add_user_address, "field 'addUserAddress'", TextView.class);
    target.addUser = Utils.findRequiredViewAsType(source, R.id.add_user, "field 'addUser'", TextView.class);
    target.addUsername = Utils.findRequiredViewAsType(source, R.id.add_username, "field 'addUsername'", EditText.class);
    target.addPhone = Utils.findRequiredViewAsType(source, R.id.add_phone, "field 'addPhone'", TextView.class);
    target.addUserPhone = Utils.findRequiredViewAsType(source, R.id.add_user_phone, "field 'addUserPhone'", EditText.class);
    target.addAddress = Utils.findRequiredViewAsType(source, R.id.add_address, "field 'addAddress'", TextView.class);
    target.addLocation = Utils.findRequiredViewAsType(source, R.id.add_location, "field 'addLocation'", TextView.class);
    target.addUserLocation = Utils.findRequiredViewAsType(source, R.id.add_user_location, "field 'addUserLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_address_save, "field 'addAddressSave' and method 'onViewClicked'");
    target.addAddressSave = Utils.castView(view, R.id.add_address_save, "field 'addAddressSave'", TextView.class);
    addAddressSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addMySwitch = Utils.findRequiredViewAsType(source, R.id.add_my_switch, "field 'addMySwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.rl_add_address, "field 'rlAddAddress' and method 'onViewClicked'");
    target.rlAddAddress = Utils.castView(view, R.id.rl_add_address, "field 'rlAddAddress'", RelativeLayout.class);
    rlAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bluebarBack = null;
    target.bluebarTitle = null;
    target.addUserAddress = null;
    target.addUser = null;
    target.addUsername = null;
    target.addPhone = null;
    target.addUserPhone = null;
    target.addAddress = null;
    target.addLocation = null;
    target.addUserLocation = null;
    target.addAddressSave = null;
    target.addMySwitch = null;
    target.rlAddAddress = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    bluebarBackView.setOnClickListener(null);
    bluebarBackView = null;
    addAddressSaveView.setOnClickListener(null);
    addAddressSaveView = null;
    rlAddAddressView.setOnClickListener(null);
    rlAddAddressView = null;
  }
}
