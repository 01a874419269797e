/*
 * Connects a ChangeAddressActivity to its inflated layout. The constructor looks up each required
 * view by resource id and stores it in the matching activity field. It also hooks the back view
 * and the save view to the activity's onViewClicked through debounced listeners, and keeps those
 * two views here so unbind can detach their listeners later. unbind reverses all of this once,
 * clearing the activity's view fields and both listeners; a second call fails.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class ChangeAddressActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private ChangeAddressActivity target;
    /**
     * Kept only so unbind can remove the click listener; the activity field holds the same view
     * cast to its type.
     */
    private View bluebarBackView;
    private View changeAddressSaveView;

    public ChangeAddressActivity_ViewBinding(final ChangeAddressActivity changeAddressActivity, View view) {
        this.target = changeAddressActivity;
        // findRequiredView throws an IllegalStateException carrying this description if the layout
        // has no view with this id, so a missing or renamed id fails at bind time rather than on
        // first use.
        View backView = Utils.findRequiredView(view, R.id.bluebar_back, "field 'bluebarBack' and method 'onViewClicked'");
        changeAddressActivity.bluebarBack = Utils.castView(backView, R.id.bluebar_back, "field 'bluebarBack'", ImageView.class);
        this.bluebarBackView = backView;
        // DebouncingOnClickListener drops a click that arrives before an earlier one has been
        // handled, so a quick double tap calls onViewClicked once; both clickable views share that
        // handler, which tells them apart by the view passed in.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                changeAddressActivity.onViewClicked(v);
            }
        });
        changeAddressActivity.bluebarTitle = Utils.findRequiredViewAsType(view, R.id.bluebar_title, "field 'bluebarTitle'", TextView.class);
        changeAddressActivity.changeUsername = Utils.findRequiredViewAsType(view, R.id.change_username, "field 'changeUsername'", EditText.class);
        changeAddressActivity.changeUserPhone = Utils.findRequiredViewAsType(view, R.id.change_userphone, "field 'changeUserPhone'", EditText.class);
        changeAddressActivity.addAddress = Utils.findRequiredViewAsType(view, R.id.addAddress, "field 'addAddress'", TextView.class);
        changeAddressActivity.changeLocation = Utils.findRequiredViewAsType(view, R.id.change_location, "field 'changeLocation'", EditText.class);
        View saveView = Utils.findRequiredView(view, R.id.change_address_save, "field 'changeAddressSave' and method 'onViewClicked'");
        changeAddressActivity.changeAddressSave = Utils.castView(saveView, R.id.change_address_save, "field 'changeAddressSave'", TextView.class);
        this.changeAddressSaveView = saveView;
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                changeAddressActivity.onViewClicked(v);
            }
        });
        changeAddressActivity.changeUserAddress = Utils.findRequiredViewAsType(view, R.id.change_useraddress, "field 'changeUserAddress'", TextView.class);
        changeAddressActivity.mySwitch = Utils.findRequiredViewAsType(view, R.id.my_switch, "field 'mySwitch'", Switch.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ChangeAddressActivity changeAddressActivity = this.target;
        if (changeAddressActivity != null) {
            this.target = null;
            changeAddressActivity.bluebarBack = null;
            changeAddressActivity.bluebarTitle = null;
            changeAddressActivity.changeUsername = null;
            changeAddressActivity.changeUserPhone = null;
            changeAddressActivity.addAddress = null;
            changeAddressActivity.changeLocation = null;
            changeAddressActivity.changeAddressSave = null;
            changeAddressActivity.changeUserAddress = null;
            changeAddressActivity.mySwitch = null;
            // Removing the listeners drops the anonymous classes' references to the activity.
            this.bluebarBackView.setOnClickListener(null);
            this.bluebarBackView = null;
            this.changeAddressSaveView.setOnClickListener(null);
            this.changeAddressSaveView = null;
            return;
        }
        // Reached only when target is already null, meaning unbind has run before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
