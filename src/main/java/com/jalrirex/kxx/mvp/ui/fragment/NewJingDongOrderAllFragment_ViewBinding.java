/*
 * Copies the seven views NewJingDongOrderAllFragment uses from its inflated layout into its fields
 * by id, and nulls them again on unbind.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class NewJingDongOrderAllFragment_ViewBinding implements Unbinder {
  private NewJingDongOrderAllFragment target;

  public NewJingDongOrderAllFragment_ViewBinding(NewJingDongOrderAllFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these fails at bind time and not later in initData. The quoted name appears
    // only in that error.
    target.allTablayout = Utils.findRequiredViewAsType(source, R.id.all_tablayout, "field 'allTablayout'", RadioGroup.class);
    target.rb_qb = Utils.findRequiredViewAsType(source, R.id.rb_qb, "field 'rb_qb'", RadioButton.class);
    target.rb_dsh = Utils.findRequiredViewAsType(source, R.id.rb_dsh, "field 'rb_dsh'", RadioButton.class);
    target.rb_djs = Utils.findRequiredViewAsType(source, R.id.rb_djs, "field 'rb_djs'", RadioButton.class);
    target.rb_yjs = Utils.findRequiredViewAsType(source, R.id.rb_yjs, "field 'rb_yjs'", RadioButton.class);
    target.rb_cancle = Utils.findRequiredViewAsType(source, R.id.rb_cancle, "field 'rb_cancle'", RadioButton.class);
    target.allViewpager = Utils.findRequiredViewAsType(source, R.id.all_viewpager, "field 'allViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewJingDongOrderAllFragment target = this.target;
    // A second unbind throws; target is cleared first so this binding no longer holds the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allTablayout = null;
    target.rb_qb = null;
    target.rb_dsh = null;
    target.rb_djs = null;
    target.rb_yjs = null;
    target.rb_cancle = null;
    target.allViewpager = null;
  }
}
