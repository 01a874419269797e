/*
 * Looks up the activity's four views by id, assigns them to its fields, and routes clicks on the
 * help text, the skip text and the submit button to onClickView. Each lookup is required, so a
 * missing or wrongly typed view fails at bind time with the field name in the message. The three
 * clickable views are kept so unbind can remove their listeners; unbind may run only once and
 * throws IllegalStateException on a second call.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class InputInviteCodeActivity_ViewBinding implements Unbinder {
    private InputInviteCodeActivity target;

    private View tvProblemView;
    private View tvSkipView;
    private View bankCommitView;

    public InputInviteCodeActivity_ViewBinding(final InputInviteCodeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_problem, "field 'tv_problem' and method 'onClickView'");
        target.tv_problem = Utils.castView(view, R.id.tv_problem, "field 'tv_problem'", TextView.class);
        tvProblemView = view;
        // ButterKnife's debouncing listener drops a click that arrives right after another, so one
        // burst of taps reaches onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tv_skip' and method 'onClickView'");
        target.tv_skip = Utils.castView(view, R.id.tv_skip, "field 'tv_skip'", TextView.class);
        tvSkipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The input field gets no listener here, so no view reference is kept for it.
        target.et_invite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'et_invite'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bank_commit, "field 'bankCommit' and method 'onClickView'");
        target.bankCommit = Utils.castView(view, R.id.bank_commit, "field 'bankCommit'", Button.class);
        bankCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        InputInviteCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_problem = null;
        target.tv_skip = null;
        target.et_invite = null;
        target.bankCommit = null;

        // Removing the listeners stops the views from keeping the old activity reachable through
        // the anonymous listener classes.
        tvProblemView.setOnClickListener(null);
        tvProblemView = null;
        tvSkipView.setOnClickListener(null);
        tvSkipView = null;
        bankCommitView.setOnClickListener(null);
        bankCommitView = null;
    }
}
