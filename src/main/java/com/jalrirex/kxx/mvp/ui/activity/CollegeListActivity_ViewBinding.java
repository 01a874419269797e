/*
 * Binder for CollegeListActivity. It fills five view fields from the given root view and sets no
 * listeners; the activity attaches its back and list listeners itself in initData. unbind clears
 * the fields once and throws if called again.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class CollegeListActivity_ViewBinding implements Unbinder {
    private CollegeListActivity target;

    public CollegeListActivity_ViewBinding(CollegeListActivity collegeListActivity, View view) {
        this.target = collegeListActivity;
        // Each lookup throws an IllegalStateException naming the field if the id is missing or the
        // view has another type.
        collegeListActivity.bar_back = Utils.findRequiredViewAsType(view, R.id.bluebar_back, "field 'bar_back'", ImageView.class);
        collegeListActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.college_class_recyclerview, "field 'recyclerView'", RecyclerView.class);
        collegeListActivity.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.classroom_fragment_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        collegeListActivity.re_view_layout = Utils.findRequiredViewAsType(view, R.id.re_view_layout, "field 're_view_layout'", LinearLayout.class);
        collegeListActivity.null_layout = Utils.findRequiredViewAsType(view, R.id.null_layout, "field 'null_layout'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CollegeListActivity collegeListActivity = this.target;
        // target doubles as the bound flag: non-null means the fields are still set.
        if (collegeListActivity != null) {
            this.target = null;
            collegeListActivity.bar_back = null;
            collegeListActivity.recyclerView = null;
            collegeListActivity.smartRefreshLayout = null;
            collegeListActivity.re_view_layout = null;
            collegeListActivity.null_layout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
