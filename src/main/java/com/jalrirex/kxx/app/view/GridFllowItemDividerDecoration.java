package com.jalrirex.kxx.app.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jess.arms.utils.ArmsUtils;

/**
  * 列表分隔线
  */
public class GridFllowItemDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * 水平方向的边界，只需要通过上下左右设置我们的间距
     */
    public static final int Horizon = 0;
    /**
     * 垂直方向的边界，只需要通过上下左右设置我们的间距
     */
    public static final int VERTICAL = 1;
    private boolean isHeader = true;
    private int mRedundant;
    private int mThickness;
    private int mOratation;
    private Drawable mDivider;
    private Context context;
    private int tagTop;
    int dividerTop;
    int dividerLeft;
    int dividerBottom;

    public GridFllowItemDividerDecoration(Context context,
                                          Drawable dividerDrawable, int orientation, int thickness) {
        this.context = context;
        mDivider = dividerDrawable;
        mOratation = orientation;
        dividerTop = ArmsUtils.dip2px(context, 1.0F);
        dividerLeft = ArmsUtils.dip2px(context, 7.0F);
        dividerBottom = ArmsUtils.dip2px(context, 1.0F);
        setThickness(thickness);
    }

    /**
     * This constructor leaves the dp paddings at 0, so getItemOffsets pads with zeros.
     */
    public GridFllowItemDividerDecoration(Drawable dividerDrawable, int orientation) {
        mDivider = dividerDrawable;
        mOratation = orientation;
        setThickness();
    }

    /**
     * 计算间距
     */
    private void setThickness() {
        // Any other orientation leaves mThickness at 0.
        if (mOratation == VERTICAL) {
            mThickness = mDivider.getIntrinsicHeight();
        } else if (mOratation == Horizon) {
            mThickness = mDivider.getIntrinsicWidth();
        }
    }

    /**
     * 通过 getItemOffsets 设置条目 view 的内边距，以增大间距
     * @param outRect  矩形
     * @param view 条目view
     * @param parent RecyclerView
     * @param state 状态
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Padding goes on the item view itself, while outRect keeps what super sets. Both casts
        // need StaggeredGridLayoutManager params, or they throw ClassCastException. Views whose
        // getViewLayoutPosition() is not above zero keep their padding.
        if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() > 0) {
            if (((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() == 0){    //左边
                // When getSpanIndex() is 0 the wider 7dp gap sits on the left and 1dp on the right;
                // otherwise the sides swap. Bottom padding is always 0.
                view.setPadding(dividerLeft,dividerTop,dividerBottom,0);
            }else {
                view.setPadding(dividerBottom,dividerTop,dividerLeft,0);
            }
        }

    }

    /**
     * 设置间距
     * @param thickness 间距
     */
    private void setThickness(int thickness) {
        mThickness = thickness;
    }

}
