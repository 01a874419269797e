/*
 * Assigns TheArticleDetailsActivity's seven annotated view fields from the inflated layout and
 * clears them in unbind. No listeners are attached here; the back button's handler is set in the
 * activity's initData.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.jalrirex.kxx.R;

public class TheArticleDetailsActivity_ViewBinding implements Unbinder {
  private TheArticleDetailsActivity target;

  public TheArticleDetailsActivity_ViewBinding(TheArticleDetailsActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to be present in source and casts the view to the field's type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'name'", TextView.class);
    target.data_1 = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'data_1'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.shortContent, "field 'webView'", WebView.class);
    target.dianzan_img = Utils.findRequiredViewAsType(source, R.id.isLike, "field 'dianzan_img'", ImageView.class);
    target.dianzan_num = Utils.findRequiredViewAsType(source, R.id.likeCount, "field 'dianzan_num'", TextView.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.barBack, "field 'barBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    TheArticleDetailsActivity target = this.target;
    // A second call to unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.name = null;
    target.data_1 = null;
    target.webView = null;
    target.dianzan_img = null;
    target.dianzan_num = null;
    target.barBack = null;
  }
}
