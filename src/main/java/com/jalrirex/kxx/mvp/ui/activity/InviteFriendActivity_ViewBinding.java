/*
 * ButterKnife binding for InviteFriendActivity. The constructor finds each annotated view in the
 * source view by id, casts it to the field's type and stores it on the activity. It also attaches
 * a debouncing click listener to the back, share and copy views, and each listener forwards to
 * onViewClicked. Those three views are kept here as well, so unbind can detach their listeners
 * after it has nulled the activity's fields. unbind works once: it clears the target and every
 * bound field, and a second call throws.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.jalrirex.kxx.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings have already been
     * cleared.
     */
    private InviteFriendActivity target;

    /**
     * Kept separately so unbind can still reach the clickable views after it has nulled the
     * matching fields on the target.
     */
    private View inviteBackView;
    private View inviteShareView;
    private View inviteCopyView;

    @UiThread
    public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the source view; the description string
        // names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.invite_back, "field 'inviteBack' and method 'onViewClicked'");
        target.inviteBack = Utils.castView(view, R.id.invite_back, "field 'inviteBack'", ImageView.class);
        inviteBackView = view;
        // After one click the debouncing listener ignores further clicks until a main-thread
        // message re-enables it, so a double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.invite_share, "field 'inviteShare' and method 'onViewClicked'");
        target.inviteShare = Utils.castView(view, R.id.invite_share, "field 'inviteShare'", ImageView.class);
        inviteShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.invite_copy, "field 'inviteCopy' and method 'onViewClicked'");
        target.inviteCopy = Utils.castView(view, R.id.invite_copy, "field 'inviteCopy'", ImageView.class);
        inviteCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType looks up and casts in one step; it fails if the view is missing
        // or has the wrong type.
        target.inviteInvitecode = Utils.findRequiredViewAsType(source, R.id.invite_invitecode, "field 'inviteInvitecode'", TextView.class);
        target.inviteFriendWeb = Utils.findRequiredViewAsType(source, R.id.invite_friendWeb, "field 'inviteFriendWeb'", WebView.class);
        target.inviteFriendIc = Utils.findRequiredViewAsType(source, R.id.invite_friendIc, "field 'inviteFriendIc'", ImageView.class);
        target.inviteYi = Utils.findRequiredViewAsType(source, R.id.invite_yi, "field 'inviteYi'", TextView.class);
        target.friendOne = Utils.findRequiredViewAsType(source, R.id.friend_One, "field 'friendOne'", RelativeLayout.class);
        target.invitePopu = Utils.findRequiredViewAsType(source, R.id.invite_popu, "field 'invitePopu'", ImageView.class);
        target.inviteTui = Utils.findRequiredViewAsType(source, R.id.invite_tui, "field 'inviteTui'", TextView.class);
        target.inviteNext = Utils.findRequiredViewAsType(source, R.id.invite_next, "field 'inviteNext'", ImageView.class);
        target.inviteFriendList = Utils.findRequiredViewAsType(source, R.id.invite_friendList, "field 'inviteFriendList'", TextView.class);
        // Bound as a plain View, so no cast is needed.
        target.inviteFulline = Utils.findRequiredView(source, R.id.invite_fulline, "field 'inviteFulline'");
        target.inviteHeadIc = Utils.findRequiredViewAsType(source, R.id.invite_headIc, "field 'inviteHeadIc'", ImageView.class);
        target.pinkTitle = Utils.findRequiredViewAsType(source, R.id.pink_title, "field 'pinkTitle'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InviteFriendActivity target = this.target;
        // A second unbind call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call fails at the guard above.
        this.target = null;

        target.inviteBack = null;
        target.inviteShare = null;
        target.inviteCopy = null;
        target.inviteInvitecode = null;
        target.inviteFriendWeb = null;
        target.inviteFriendIc = null;
        target.inviteYi = null;
        target.friendOne = null;
        target.invitePopu = null;
        target.inviteTui = null;
        target.inviteNext = null;
        target.inviteFriendList = null;
        target.inviteFulline = null;
        target.inviteHeadIc = null;
        target.pinkTitle = null;
        target.llRoot = null;

        // Detaches the click listeners through the stored references, so the views no longer point
        // back to the activity.
        inviteBackView.setOnClickListener(null);
        inviteBackView = null;
        inviteShareView.setOnClickListener(null);
        inviteShareView = null;
        inviteCopyView.setOnClickListener(null);
        inviteCopyView = null;
    }
}
