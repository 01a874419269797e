/*
 * Connects CommentActivityActivity's annotated fields and click handler to the views in the
 * inflated layout, and undoes that connection on unbind. The constructor looks up each view by ID,
 * casts it to the field's type and assigns it. The publish and back views both route clicks to
 * target.onViewClicked, and their views are kept so unbind can detach the listeners.
 */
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
 * Holds the activity only between construction and unbind; unbind clears this reference.
 */
public class CommentActivityActivity_ViewBinding implements Unbinder {
    private CommentActivityActivity target;

    private View fbView;
    private View backView;

    /**
     * Each lookup uses the "required" helpers, so a missing ID or a wrong view type throws during
     * construction rather than leaving a null field.
     */
    public CommentActivityActivity_ViewBinding(final CommentActivityActivity target, View source) {
        this.target = target;

        target.rb_normal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'rb_normal'", RatingBar.class);
        target.rb_normal1 = Utils.findRequiredViewAsType(source, R.id.rb_normal1, "field 'rb_normal1'", RatingBar.class);
        target.rb_normal2 = Utils.findRequiredViewAsType(source, R.id.rb_normal2, "field 'rb_normal2'", RatingBar.class);
        target.overallRatingLabel = Utils.findRequiredViewAsType(source, R.id.fs1, "field 'overallRatingLabel'", TextView.class);
        target.logisticsRatingLabel = Utils.findRequiredViewAsType(source, R.id.fs2, "field 'logisticsRatingLabel'", TextView.class);
        target.descriptionRatingLabel = Utils.findRequiredViewAsType(source, R.id.fs3, "field 'descriptionRatingLabel'", TextView.class);
        // publishButton is both a bound field and a click target, so the view is kept in fbView
        // for unbind.
        View view = Utils.findRequiredView(source, R.id.fb, "field 'publishButton' and method 'onViewClicked'");
        target.publishButton = Utils.castView(view, R.id.fb, "field 'publishButton'", TextView.class);
        fbView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap on publish reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgrlv = Utils.findRequiredViewAsType(source, R.id.imgrlv, "field 'imgrlv'",
                RecyclerView.class);
        target.anonymousCheck = Utils.findRequiredViewAsType(source, R.id.nm, "field 'anonymousCheck'", CheckBox.class);
        target.goodsImage = Utils.findRequiredViewAsType(source, R.id.img, "field 'goodsImage'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.goodsSpecText = Utils.findRequiredViewAsType(source, R.id.gg, "field 'goodsSpecText'", TextView.class);
        target.stop_name = Utils.findRequiredViewAsType(source, R.id.stop_name, "field 'stop_name'", TextView.class);
        target.add_content = Utils.findRequiredViewAsType(source, R.id.add_content, "field 'add_content'", EditText.class);
        target.inputHintImage = Utils.findRequiredViewAsType(source, R.id.img0, "field 'inputHintImage'", ImageView.class);
        target.imgdj = Utils.findRequiredViewAsType(source, R.id.imgdj, "field 'imgdj'", ImageView.class);
        // The back icon has no field, only a click handler, so only its view is kept, for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears every bound field and both click listeners so the views no longer call into the
     * activity.
     */
    @Override
    public void unbind() {
        CommentActivityActivity target = this.target;
        // A second call throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rb_normal = null;
        target.rb_normal1 = null;
        target.rb_normal2 = null;
        target.overallRatingLabel = null;
        target.logisticsRatingLabel = null;
        target.descriptionRatingLabel = null;
        target.publishButton = null;
        target.imgrlv = null;
        target.anonymousCheck = null;
        target.goodsImage = null;
        target.name = null;
        target.goodsSpecText = null;
        target.stop_name = null;
        target.add_content = null;
        target.inputHintImage = null;
        target.imgdj = null;

        // Listeners are removed before the view references are dropped; afterwards fbView and
        // backView are gone.
        fbView.setOnClickListener(null);
        fbView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
