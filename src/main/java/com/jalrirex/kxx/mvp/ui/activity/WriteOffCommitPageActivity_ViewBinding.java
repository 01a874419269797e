/*
 * Assigns four views of the write-off confirmation layout to WriteOffCommitPageActivity's fields
 * at construction and nulls them again on unbind.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

/**
 * Binds the four view fields only. The activity attaches its own click listeners in initData, so
 * unbind() has no listeners to clear.
 */
public class WriteOffCommitPageActivity_ViewBinding implements Unbinder {
  private WriteOffCommitPageActivity target;

  public WriteOffCommitPageActivity_ViewBinding(WriteOffCommitPageActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class: TextView for
    // three ids and ImageView for bar_back.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    WriteOffCommitPageActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvBack = null;
    target.tvNext = null;
    target.barBack = null;
  }
}
