package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.RatingBar;

/**
 * Binds the views and both click handlers to the activity; unbind undoes all of it.
 */
public class CommentActivityActivity_ViewBinding implements Unbinder {
    private CommentActivityActivity target;

    private View fbView;
    private View backView;

    public CommentActivityActivity_ViewBinding(final CommentActivityActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks the id or the view has another type,
        // naming the field in the message.
        target.rb_normal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'rb_normal'", RatingBar.class);
        target.rb_normal1 = Utils.findRequiredViewAsType(source, R.id.rb_normal1, "field 'rb_normal1'", RatingBar.class);
        target.rb_normal2 = Utils.findRequiredViewAsType(source, R.id.rb_normal2, "field 'rb_normal2'", RatingBar.class);
        target.fs1 = Utils.findRequiredViewAsType(source, R.id.fs1, "field 'fs1'", TextView.class);
        target.fs2 = Utils.findRequiredViewAsType(source, R.id.fs2, "field 'fs2'", TextView.class);
        target.fs3 = Utils.findRequiredViewAsType(source, R.id.fs3, "field 'fs3'", TextView.class);
        // fb is both a bound field and a click target, so the view is kept in fbView for unbind.
        View view = Utils.findRequiredView(source, R.id.fb, "field 'fb' and method 'onViewClicked'");
        target.fb = Utils.castView(view, R.id.fb, "field 'fb'", TextView.class);
        fbView = view;
        // ButterKnife's debouncing listener drops a repeated click in the same frame, which limits
        // double publishing.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgrlv = Utils.findRequiredViewAsType(source, R.id.imgrlv, "field 'imgrlv'",
                RecyclerView.class);
        target.nm = Utils.findRequiredViewAsType(source, R.id.nm, "field 'nm'", CheckBox.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.gg = Utils.findRequiredViewAsType(source, R.id.gg, "field 'gg'", TextView.class);
        target.stop_name = Utils.findRequiredViewAsType(source, R.id.stop_name, "field 'stop_name'", TextView.class);
        target.add_content = Utils.findRequiredViewAsType(source, R.id.add_content, "field 'add_content'", EditText.class);
        target.img0 = Utils.findRequiredViewAsType(source, R.id.img0, "field 'img0'", ImageView.class);
        target.imgdj = Utils.findRequiredViewAsType(source, R.id.imgdj, "field 'imgdj'", ImageView.class);
        // iv_back has no field, only the click handler, so it is looked up by id alone.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommentActivityActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rb_normal = null;
        target.rb_normal1 = null;
        target.rb_normal2 = null;
        target.fs1 = null;
        target.fs2 = null;
        target.fs3 = null;
        target.fb = null;
        target.imgrlv = null;
        target.nm = null;
        target.img = null;
        target.name = null;
        target.gg = null;
        target.stop_name = null;
        target.add_content = null;
        target.img0 = null;
        target.imgdj = null;

        // Removing the listeners stops the views from holding the activity after unbinding.
        fbView.setOnClickListener(null);
        fbView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
