/*
 * Shows a list of classification names held in the mutable classifies list, which starts empty.
 * Rows are appended through addItems, and a tap on a name reports that row's index to one
 * registered listener. setItemChecked clears the check flag on every entry, sets it on one index
 * and then redraws the whole list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类适配器
 */
public class ClassifyAdapter2 extends RecyclerView.Adapter<ClassifyAdapter2.ClassifyViewHolder> {

    Context context;
    public List<ClassIfyBeans> classifies = new ArrayList<>();
    private OnItemClickListener clickListener;

    public ClassifyAdapter2(Context context) {
        this.context = context;
    }

    /**
     * Null is ignored. Items go after the existing ones, so adding the same list twice duplicates
     * its entries. No notify call runs here, so visible rows change only after a later refresh
     * such as setItemChecked.
     */
    public void addItems(List<ClassIfyBeans> items) {
        if (items != null) {
            classifies.addAll(items);
        }
    }

    @Override
    public void onBindViewHolder(final ClassifyViewHolder classifyViewHolder, final int position) {
        classifyViewHolder.nameView.setText(classifies.get(position).getName());
        classifyViewHolder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public ClassifyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false applies the layout's own params but
        // leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_classify, viewGroup, false);
        return new ClassifyViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.clickListener = listener;
    }

    /**
     * position must be from 0 to size-1, or get throws IndexOutOfBoundsException. With check false
     * every item ends unchecked. With true exactly one item is checked: position 2 on five items
     * checks only index 2.
     */
    public void setItemChecked(int position, boolean check) {
        for (int i = 0; i < classifies.size(); i++)
        {
            classifies.get(i).setCheck(false);
        }
        classifies.get(position).setCheck(check);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return classifies.size();
    }

    public class ClassifyViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;

        public ClassifyViewHolder( View view) {
            super(view);
            nameView = view.findViewById(R.id.item_classity_name);
        }
    }


    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
