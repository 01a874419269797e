/*
 * Looks up the child views of one inflated fragment layout by id, stores them in the fragment's
 * fields and attaches click listeners that all call the fragment's single onViewClicked handler.
 * The constructor does all the binding in one pass and keeps a private reference to each clickable
 * view it stores, so that unbind can later detach those listeners. Construction must come first
 * and unbind at most once, since unbind clears the target and throws on a second call. Between the
 * two calls the fragment's fields point at live views; afterwards they are null.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.kxx.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * @Unbinder 每个 ViewBinding 类都会实现 Unbinder 接口，它能够让您在适当的生命周期时候方便快捷地给 View 解绑。
 */
public class MeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; non-null from construction until unbind, and unbind uses its
     * nullness to detect a repeated call.
     */
    private MeFragment target;

    /**
     * Each of these holds a view that received a click listener here, kept only so unbind can
     * remove that listener; they are set in the constructor and nulled one by one in unbind.
     */
    private View view2131297273;
    private View view2131296901;
    private View view2131297823;
    private View view2131298356;
    private View view2131298354;
    private View view2131298355;
    private View view2131297208;
    private View view2131297723;
    private View view2131298395;
    private View view2131297270;
    private View view2131297277;
    private View view2131297264;
    private View view2131297673;
    private View view2131297276;
    private View view2131297663;
    private View view2131297259;
    private View view2131297275;
    private View view2131297326;
    private View view2131297188;
    private View view2131297601;
    private View view2131297274;
    private View view2131297324;
    private View view2131298285;
    private View view2131298286;
    private View view2131298404;
    private View view2131297661;
    private View view2131298009;
    private View view2131296725;

    /**
     * Binding runs top to bottom and stops at the first id that is absent or has the wrong class,
     * throwing an IllegalStateException; fields assigned before that point stay set on the
     * fragment and the rest stay unassigned.
     */
    public MeFragment_ViewBinding(final MeFragment target, View source) {//target是绑定的目标，source是我们绑定的最外层控件（其实是Fragment的源布局文件）
        this.target = target;

        View view;
        // The third argument is only text for the exception message if the id is not found under
        // source, naming which field and method depended on it.
        view = Utils.findRequiredView(source, R.id.message, "field 'meServiceMessage' and method 'onViewClicked'");
        // castView checks the found view against ImageView, so a layout that uses another widget
        // class for this id fails here, not later at first use.
        target.meServiceMessage = Utils.castView(view, R.id.message, "field 'meServiceMessage'", ImageView.class);
        // The shared local variable is reused for the next lookup, so the view is copied into its
        // own field before that happens.
        view2131297273 = view;
        // The debouncing listener ignores a click that arrives before it has re-enabled itself
        // after a previous one, which keeps a fast double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The same handler receives every click bound in this constructor, so the fragment
                // has to tell the sources apart by the id of v.
                target.onViewClicked(v);
            }
        });

        // These views get a field but no listener, so nothing is stored for them here and unbind
        // only nulls the fragment's field.
        target.meHeadIc = Utils.findRequiredViewAsType(source, R.id.me_head_ic, "field 'meHeadIc'", ImageView.class);
        target.meUserName = Utils.findRequiredViewAsType(source, R.id.me_user_name, "field 'meUserName'", TextView.class);

        // Plain typed lookups like this one combine the find and the class check in a single call.
        target.me_poh = Utils.findRequiredViewAsType(source, R.id.me_poh, "field 'me_poh'", TextView.class);
        target.meCode = Utils.findRequiredViewAsType(source, R.id.me_code, "field 'meCode'", TextView.class);

        // Bound both as an ImageView field and as a click source, in the same find, cast, store,
        // listen order as the first entry.
        view = Utils.findRequiredView(source, R.id.ic_add_invite, "field 'ic_add_invite' and method 'onViewClicked'");
        target.ic_add_invite = Utils.castView(view, R.id.ic_add_invite, "field 'ic_add_invite'", ImageView.class);
        view2131296901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.dj_text = Utils.findRequiredViewAsType(source, R.id.dj_text, "field 'dj_text'", TextView.class);
        // The id sj backs the field upgradeText, so a layout change must keep that id on a
        // TextView or this cast throws.
        view = Utils.findRequiredView(source, R.id.sj, "field 'upgradeText' and method 'onViewClicked'");

        target.upgradeText = Utils.castView(view, R.id.sj, "field 'upgradeText'", TextView.class);
        view2131297823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Three display-only TextViews; they are not clickable through this binding.
        target.ktx_text = Utils.findRequiredViewAsType(source, R.id.ktx_text, "field 'ktx_text'", TextView.class);
        target.dz_text = Utils.findRequiredViewAsType(source, R.id.dz_text, "field 'dz_text'", TextView.class);

        target.yg_sy = Utils.findRequiredViewAsType(source, R.id.yg_sy, "field 'yg_sy'", TextView.class);
        // From here on many entries bind LinearLayout containers, so the whole row area takes the
        // click rather than a single child.
        view = Utils.findRequiredView(source, R.id.wd_sy, "field 'wd_sy' and method 'onViewClicked'");

        target.wd_sy = Utils.castView(view, R.id.wd_sy, "field 'wd_sy'", LinearLayout.class);
        view2131298356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Same pattern as the entry above; only the id and the stored field differ.
        view = Utils.findRequiredView(source, R.id.wd_dd, "field 'wd_dd' and method 'onViewClicked'");

        target.wd_dd = Utils.castView(view, R.id.wd_dd, "field 'wd_dd'", LinearLayout.class);
        view2131298354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.wd_hy, "field 'wd_hy' and method 'onViewClicked'");

        target.wd_hy = Utils.castView(view, R.id.wd_hy, "field 'wd_hy'", LinearLayout.class);
        view2131298355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // kb_dj is display-only, unlike the clickable containers bound around it.
        target.kb_dj = Utils.findRequiredViewAsType(source, R.id.kb_dj, "field 'kb_dj'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_zj, "field 'll_zj' and method 'onViewClicked'");

        target.ll_zj = Utils.castView(view, R.id.ll_zj, "field 'll_zj'", LinearLayout.class);
        view2131297208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // If this id is reused on a non-LinearLayout view, castView throws with the field name in
        // the message.
        view = Utils.findRequiredView(source, R.id.sc_dj, "field 'sc_dj' and method 'onViewClicked'");

        target.sc_dj = Utils.castView(view, R.id.sc_dj, "field 'sc_dj'", LinearLayout.class);
        view2131297723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.yhq_dj, "field 'yhq_dj' and method 'onViewClicked'");

        target.yhq_dj = Utils.castView(view, R.id.yhq_dj, "field 'yhq_dj'", LinearLayout.class);
        view2131298395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // A clickable row; its listener is removed in unbind through the matching stored view.
        view = Utils.findRequiredView(source, R.id.me_relation_rll, "field 'me_relation_rll' and method 'onViewClicked'");

        target.me_relation_rll = Utils.castView(view, R.id.me_relation_rll, "field 'me_relation_rll'", LinearLayout.class);
        view2131297270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.me_soft_pass, "field 'me_soft_pass' and method 'onViewClicked'");

        target.me_soft_pass = Utils.castView(view, R.id.me_soft_pass, "field 'me_soft_pass'", LinearLayout.class);
        view2131297277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.me_invite_rll, "field 'me_invite_rll' and method 'onViewClicked'");

        target.me_invite_rll = Utils.castView(view, R.id.me_invite_rll, "field 'me_invite_rll'", LinearLayout.class);
        view2131297264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Same find, cast, store, listen order as the other clickable rows.
        view = Utils.findRequiredView(source, R.id.rl_sign_in, "field 'rl_sign_in' and method 'onViewClicked'");

        target.rl_sign_in = Utils.castView(view, R.id.rl_sign_in, "field 'rl_sign_in'", LinearLayout.class);
        view2131297673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.me_shoppingaddress, "field 'me_shoppingaddress' and method 'onViewClicked'");

        target.me_shoppingaddress = Utils.castView(view, R.id.me_shoppingaddress, "field 'me_shoppingaddress'", LinearLayout.class);
        view2131297276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Each clickable entry follows the same four steps; adding one means adding a stored-view
        // field, this block and the matching two lines in unbind.
        view = Utils.findRequiredView(source, R.id.rl_promotion_award, "field 'rl_promotion_award' and method 'onViewClicked'");

        target.rl_promotion_award = Utils.castView(view, R.id.rl_promotion_award, "field 'rl_promotion_award'", LinearLayout.class);
        view2131297663 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.me_feedback, "field 'me_feedback' and method 'onViewClicked'");

        target.me_feedback = Utils.castView(view, R.id.me_feedback, "field 'me_feedback'", LinearLayout.class);
        view2131297259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Another settings-style row; the click still reaches the shared handler with this view as
        // v.
        view = Utils.findRequiredView(source, R.id.me_setting_rll, "field 'me_setting_rll' and method 'onViewClicked'");

        target.me_setting_rll = Utils.castView(view, R.id.me_setting_rll, "field 'me_setting_rll'", LinearLayout.class);
        view2131297275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // myLive is clickable, while my_all_live just below is bound as a field only.
        view = Utils.findRequiredView(source, R.id.myLive, "field 'myLive' and method 'onViewClicked'");
        target.myLive = Utils.castView(view, R.id.myLive, "field 'myLive'", LinearLayout.class);
        view2131297326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // No listener here, so only the field is cleared on unbind.
        target.my_all_live = Utils.findRequiredViewAsType(source, R.id.my_all_live, "field 'my_all_live'", LinearLayout.class);

        // The id ll_qualification maps to the field llQualification, so the field name and the id
        // do not match one to one.
        view = Utils.findRequiredView(source, R.id.ll_qualification, "field 'llQualification' and method 'onViewClicked'");
        target.llQualification = Utils.castView(view, R.id.ll_qualification, "field 'llQualification'", LinearLayout.class);
        view2131297188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_Into_equity, "field 'rl_Into_equity' and method 'onViewClicked'");
        target.rl_Into_equity = Utils.castView(view, R.id.rl_Into_equity, "field 'rl_Into_equity'", LinearLayout.class);
        view2131297601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // me_setting_1 is a separate row from me_setting_rll above, with its own stored view and
        // listener.
        view = Utils.findRequiredView(source, R.id.me_setting_1, "field 'me_setting_1' and method 'onViewClicked'");

        target.me_setting_1 = Utils.castView(view, R.id.me_setting_1, "field 'me_setting_1'", LinearLayout.class);
        view2131297274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // The last clickable entry that also gets a fragment field.
        view = Utils.findRequiredView(source, R.id.my_fc_layout, "field 'my_fc_layout' and method 'onViewClicked'");
        target.my_fc_layout = Utils.castView(view, R.id.my_fc_layout, "field 'my_fc_layout'", LinearLayout.class);
        view2131297324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The two image views here are display-only and are cleared as fields in unbind.
        target.me_head_ic2 = Utils.findRequiredViewAsType(source, R.id.me_head_ic2, "field 'me_head_ic2'", ImageView.class);


        target.img_gf = Utils.findRequiredViewAsType(source, R.id.img_gf, "field 'img_gf'", ImageView.class);

        // The last views get a listener but no field on the fragment. The stored view is the
        // only reference kept to each of them, and they must still exist in the layout or binding
        // throws.
        view = Utils.findRequiredView(source, R.id.tv_center, "method 'onViewClicked'");
        view2131298285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Same listener-only pattern as tv_center above: the view is found and listened to but
        // never assigned on the fragment.
        view = Utils.findRequiredView(source, R.id.tv_center_free, "method 'onViewClicked'");
        view2131298286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // tv_town is required in the layout even though the fragment holds no field for it.
        view = Utils.findRequiredView(source, R.id.tv_town, "method 'onViewClicked'");
        view2131298404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Listener-only; the stored view is what unbind uses to detach the listener.
        view = Utils.findRequiredView(source, R.id.rl_other_live, "method 'onViewClicked'");
        view2131297661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Listener-only entry, released in unbind like the others.
        view = Utils.findRequiredView(source, R.id.sy_layout, "method 'onViewClicked'");
        view2131298009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last entry with a stored view; unbind's final two lines release it.
        view = Utils.findRequiredView(source, R.id.dz_layout, "method 'onViewClicked'");
        view2131296725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The fragment's @OnClick also names the college entry.
        view = Utils.findRequiredView(source, R.id.code_kb, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases what the constructor set up: the fragment's view fields, then the listeners on the
     * stored views.
     */
    @Override
    public void unbind() {
        // Copied to a local first because the field is cleared before the fragment's own fields
        // are reset.
        MeFragment target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the rest of the work, so a repeat call fails even if
        // something below throws.
        this.target = null;

        // Nulling the fields stops the fragment from keeping the old view tree reachable once its
        // view is gone.
        target.meServiceMessage = null;
        target.meHeadIc = null;
        target.meUserName = null;
        target.me_poh = null;
        target.meCode = null;
        target.ic_add_invite = null;
        target.dj_text = null;
        target.upgradeText = null;
        target.ktx_text = null;
        target.dz_text = null;
        target.yg_sy = null;
        target.wd_sy = null;
        target.wd_dd = null;
        target.wd_hy = null;
        target.kb_dj = null;
        target.ll_zj = null;
        target.sc_dj = null;
        target.yhq_dj = null;
        target.me_relation_rll = null;
        target.me_soft_pass = null;
        target.me_invite_rll = null;
        target.rl_sign_in = null;
        target.me_shoppingaddress = null;
        target.rl_promotion_award = null;
        target.me_feedback = null;
        target.me_setting_rll = null;
        target.myLive = null;
        target.my_all_live = null;
        target.llQualification = null;
        target.rl_Into_equity = null;
        target.me_setting_1 = null;
        target.my_fc_layout = null;
        target.me_head_ic2 = null;
        // Every fragment field assigned in the constructor is nulled above, in the same order it
        // was bound.
        target.img_gf = null;

        // Each listener captures the fragment, so removing it from the view lets a view that
        // outlives the binding drop that reference; the stored field is then nulled too.
        view2131297273.setOnClickListener(null);
        view2131297273 = null;
        view2131296901.setOnClickListener(null);
        view2131296901 = null;
        view2131297823.setOnClickListener(null);
        view2131297823 = null;
        view2131298356.setOnClickListener(null);
        view2131298356 = null;
        view2131298354.setOnClickListener(null);
        view2131298354 = null;
        view2131298355.setOnClickListener(null);
        view2131298355 = null;
        view2131297208.setOnClickListener(null);
        view2131297208 = null;
        view2131297723.setOnClickListener(null);
        view2131297723 = null;
        view2131298395.setOnClickListener(null);
        view2131298395 = null;
        view2131297270.setOnClickListener(null);
        view2131297270 = null;
        view2131297277.setOnClickListener(null);
        view2131297277 = null;
        view2131297264.setOnClickListener(null);
        view2131297264 = null;
        view2131297673.setOnClickListener(null);
        view2131297673 = null;
        view2131297276.setOnClickListener(null);
        view2131297276 = null;
        view2131297663.setOnClickListener(null);
        view2131297663 = null;
        view2131297259.setOnClickListener(null);
        view2131297259 = null;
        view2131297275.setOnClickListener(null);
        view2131297275 = null;
        view2131297326.setOnClickListener(null);
        view2131297326 = null;
        view2131297188.setOnClickListener(null);
        view2131297188 = null;
        view2131297601.setOnClickListener(null);
        view2131297601 = null;
        view2131297274.setOnClickListener(null);
        view2131297274 = null;
        view2131297324.setOnClickListener(null);
        view2131297324 = null;
        // From here the views have no fragment field, so these stored references are the only way
        // this class reaches them.
        view2131298285.setOnClickListener(null);
        view2131298285 = null;
        view2131298286.setOnClickListener(null);
        view2131298286 = null;
        view2131298404.setOnClickListener(null);
        view2131298404 = null;
        view2131297661.setOnClickListener(null);
        view2131297661 = null;
        view2131298009.setOnClickListener(null);
        view2131298009 = null;
        // Last stored view released; after this the binding holds no view references.
        view2131296725.setOnClickListener(null);
        view2131296725 = null;
    }
}
