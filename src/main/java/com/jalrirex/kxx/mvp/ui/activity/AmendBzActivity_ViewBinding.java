/*
 * Connects AmendBzActivity's four fields to views in the root view and sends clicks on the back
 * image and the save text to onViewClicked. Both clickable views are held here so unbind can
 * remove their listeners after nulling the fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class AmendBzActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private AmendBzActivity target;

  private View barBackView;

  private View changeNameSaveView;

  public AmendBzActivity_ViewBinding(final AmendBzActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.barBack, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.barBack, "field 'barBack'", ImageView.class);
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.barTitle, "field 'barTitle'", TextView.class);
    // Bound without a listener; its text is read when save is tapped.
    target.changeName = Utils.findRequiredViewAsType(source, R.id.change_name, "field 'changeName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_name_save, "field 'changeNameSave' and method 'onViewClicked'");
    target.changeNameSave = Utils.castView(view, R.id.change_name_save, "field 'changeNameSave'", TextView.class);
    changeNameSaveView = view;
    // The debouncing listener ignores a tap that arrives before the previous one finished
    // dispatching, which limits repeat save requests from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AmendBzActivity target = this.target;
    // Refuses a second unbind rather than failing later on already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.changeName = null;
    target.changeNameSave = null;

    // Detaching the listeners lets the views stop referencing the activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
    changeNameSaveView.setOnClickListener(null);
    changeNameSaveView = null;
  }
}
