/*
 * Renders category rows from item_classify3, each with a plain and a highlighted name label. When
 * the category has children, the row also holds a nested vertical list backed by CategoryAdapter.
 * The bean's enable flag decides whether that child list is expanded, and its select flag decides
 * whether the highlighted area and the medium typeface show; this adapter only reads both flags.
 * Tapping an unselected child clears the selection on its siblings, selects that child and
 * notifies the OnChildSelectedListener.
 */
package app.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.FragmentClassBean;

/**
 * 分类适配器（带二级子目录）
 */

public class ClassifyAdapter3 extends BaseQuickAdapter<FragmentClassBean, BaseViewHolder> {

    /**
     * Called only when a child selection actually changes. Tapping a child that is already
     * selected does nothing.
     */
    private OnChildSelectedListener listener;

    public ClassifyAdapter3() {
        super(R.layout.item_classify3);
    }


    @Override
    protected void convert(BaseViewHolder helper, final FragmentClassBean item) {
        TextView txtTypeName = helper.getView(R.id.tv_level_one);
        // Clicks on either name label go to the owner's BaseQuickAdapter item-child listener and
        // are not handled here.
        helper.addOnClickListener(R.id.tv_level_one);
        TextView txtTypeNameSelected = helper.getView(R.id.tv_level_one2);
        helper.addOnClickListener(R.id.tv_level_one2);
        LinearLayout selectedArea = helper.getView(R.id.ll_level);
        View childContainer = helper.getView(R.id.v1);
        RecyclerView rvChild = helper.getView(R.id.class_child_reycler);

        txtTypeName.setText(item.getName());
        txtTypeNameSelected.setText(item.getName());

        //设置子目录
        if (item.getItem()!=null&&item.getItem().size()>0){
            childContainer.setVisibility(View.VISIBLE);
            rvChild.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            rvChild.setHasFixedSize(true);
            // A new child adapter is made on every bind, so a child's selection is kept in the
            // bean list, not in the adapter, and survives rebinding.
            final CategoryAdapter childAdapter = new CategoryAdapter(item.getItem());
            rvChild.setAdapter(childAdapter);
            childAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    //点击子目录

                    if (!childAdapter.getData().get(position).isSelect()) {
                        // Single-select. With three children and index 2 tapped, indexes 0 and 1
                        // become false, index 2 becomes true, and the whole child list redraws.
                        for (int i = 0; i < childAdapter.getData().size(); i++) {
                            childAdapter.getData().get(i).setSelect(false);
                        }
                        childAdapter.getData().get(position).setSelect(true);
                        childAdapter.notifyDataSetChanged();
                        if (listener!=null){
                            listener.onSelected();
                        }
                    }
                }
            });

        }else {
            childContainer.setVisibility(View.GONE);
        }

        //控制展开
        if (item.isEnable()) {
            if (item.getItem()!=null&&item.getItem().size()>0){
                childContainer.setVisibility(View.VISIBLE);
                rvChild.setVisibility(View.VISIBLE);
            }else {
                childContainer.setVisibility(View.GONE);
                rvChild.setVisibility(View.GONE);
            }
        } else {
            if (item.getItem()!=null&&item.getItem().size()>0){
                childContainer.setVisibility(View.GONE);
                rvChild.setVisibility(View.GONE);
            }else {
                childContainer.setVisibility(View.GONE);
                rvChild.setVisibility(View.GONE);
            }
        }


        //控制选中
        if (item.isSelect()) {
            txtTypeName.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            selectedArea.setVisibility(View.VISIBLE);
        } else {
            txtTypeName.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            selectedArea.setVisibility(View.GONE);
        }

    }

    public interface OnChildSelectedListener {
        void onSelected();
    }

    public void setOnChildSelectedListener(OnChildSelectedListener listener) {
        this.listener = listener;
    }

}
