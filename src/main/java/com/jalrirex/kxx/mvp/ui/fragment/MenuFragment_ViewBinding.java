/*
 * Connects MenuFragment's annotated view fields to the inflated layout and routes clicks on four
 * of those views to onViewClicked. The constructor looks up every view in source, failing if one
 * is missing or has the wrong type, and keeps each clickable view so that unbind can later detach
 * its listener. unbind nulls every bound field and removes every listener, and it may be called
 * only once.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class MenuFragment_ViewBinding implements Unbinder {
    private MenuFragment target;

    /**
     * Kept only so that unbind can remove the click listener set on each of these four views.
     */
    private View view2131297287;
    private View view2131296893;
    private View view2131297075;
    private View view2131296988;

    public MenuFragment_ViewBinding(final MenuFragment target, View source) {
        this.target = target;

        View view;
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", com.jalrirex.kxx.app.utils.SlidingTablayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", androidx.viewpager.widget.ViewPager.class);
        target.menuEdit = Utils.findRequiredViewAsType(source, R.id.menu_edit, "field 'menuEdit'", com.jalrirex.kxx.app.view.ClearTextEditText.class);
        // findRequiredView fails when the id is absent from source; castView then checks the type
        // before the field is assigned.
        view = Utils.findRequiredView(source, R.id.menu_cancle, "field 'menuCancle' and method 'onViewClicked'");
        target.menuCancle = Utils.castView(view, R.id.menu_cancle, "field 'menuCancle'", android.widget.TextView.class);
        view2131297287 = view;
        // DebouncingOnClickListener ignores further clicks that arrive in the same moment as one
        // just handled, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.all_refreshLayout = Utils.findRequiredViewAsType(source, R.id.all_refreshLayout, "field 'all_refreshLayout'", com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", android.widget.ImageView.class);
        view = Utils.findRequiredView(source, R.id.home_search, "field 'homeSearch' and method 'onViewClicked'");
        target.homeSearch = Utils.castView(view, R.id.home_search, "field 'homeSearch'", android.widget.LinearLayout.class);
        view2131296893 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHomeSearch = Utils.findRequiredViewAsType(source, R.id.tv_home_search, "field 'tvHomeSearch'", com.jalrirex.kxx.app.view.VerticalTextview.class);
        view = Utils.findRequiredView(source, R.id.iv_service_message, "field 'ivServiceMessage' and method 'onViewClicked'");
        target.ivServiceMessage = Utils.castView(view, R.id.iv_service_message, "field 'ivServiceMessage'", android.widget.ImageView.class);
        view2131297075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_Qd, "field 'iv_Qd' and method 'onViewClicked'");
        target.iv_Qd = Utils.castView(view, R.id.iv_Qd, "field 'iv_Qd'", android.widget.ImageView.class);
        view2131296988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        MenuFragment target = this.target;
        // A second call throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tablayout = null;
        target.viewpager = null;
        target.menuEdit = null;
        target.menuCancle = null;
        target.all_refreshLayout = null;
        target.ivSearch = null;
        target.homeSearch = null;
        target.tvHomeSearch = null;
        target.ivServiceMessage = null;
        target.iv_Qd = null;

        // Listeners are removed so that these views no longer hold a reference back to the
        // fragment.
        view2131297287.setOnClickListener(null);
        view2131297287 = null;
        view2131296893.setOnClickListener(null);
        view2131296893 = null;
        view2131297075.setOnClickListener(null);
        view2131297075 = null;
        view2131296988.setOnClickListener(null);
        view2131296988 = null;
    }
}
