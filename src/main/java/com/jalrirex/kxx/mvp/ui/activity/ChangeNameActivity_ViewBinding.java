/*
 * ButterKnife.bind uses this binder for ChangeNameActivity. It assigns the four view fields from
 * the layout and routes clicks on the back and save views to onViewClicked. unbind may run once:
 * it nulls those fields and detaches both listeners, and a second call throws.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class ChangeNameActivity_ViewBinding implements Unbinder {
    private ChangeNameActivity target;
    private View bluebarBackView;
    private View changeNameSaveView;

    public ChangeNameActivity_ViewBinding(final ChangeNameActivity changeNameActivity, View view) {
        this.target = changeNameActivity;
        // The description ends up in the exception message if the id is missing or, in castView,
        // if the view is not an ImageView.
        View backView = Utils.findRequiredView(view, R.id.bluebar_back, "field 'bluebarBack' and method 'onViewClicked'");
        changeNameActivity.bluebarBack = Utils.castView(backView, R.id.bluebar_back, "field 'bluebarBack'", ImageView.class);
        this.bluebarBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                changeNameActivity.onViewClicked(v);
            }
        });
        changeNameActivity.bluebarTitle = Utils.findRequiredViewAsType(view, R.id.bluebar_title, "field 'bluebarTitle'", TextView.class);
        changeNameActivity.changeName = Utils.findRequiredViewAsType(view, R.id.change_name, "field 'changeName'", EditText.class);
        View saveView = Utils.findRequiredView(view, R.id.change_name_save, "field 'changeNameSave' and method 'onViewClicked'");
        changeNameActivity.changeNameSave = Utils.castView(saveView, R.id.change_name_save, "field 'changeNameSave'", Button.class);
        this.changeNameSaveView = saveView;
        // Debounced, so a quick double tap on save reaches onViewClicked once and does not submit
        // the nickname twice.
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                changeNameActivity.onViewClicked(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ChangeNameActivity changeNameActivity = this.target;
        if (changeNameActivity != null) {
            this.target = null;
            changeNameActivity.bluebarBack = null;
            changeNameActivity.bluebarTitle = null;
            changeNameActivity.changeName = null;
            changeNameActivity.changeNameSave = null;
            // Listeners are cleared through the kept view references because the activity fields
            // were already nulled above.
            this.bluebarBackView.setOnClickListener(null);
            this.bluebarBackView = null;
            this.changeNameSaveView.setOnClickListener(null);
            this.changeNameSaveView = null;
            return;
        }
        // Only reached on a second unbind, since the first one sets target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
