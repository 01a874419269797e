/*
 * Shows one row per spec group of a goods detail: the group name plus a LabelsView of its value
 * strings, with one value pre-selected from the beans' select flags. A label tap goes to the
 * registered SpecSelectListener with the label index, the row's LabelsView, its value strings and
 * the row's layout position. The adapter never writes select flags back itself; the listener
 * decides what a tap means.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecAdapter extends RecyclerView.Adapter<GoodsSpecAdapter.SpecViewHolder> {
    List<GoodsDetailBean.ValueVOListBean> valueList ;
    GoodsDetailBean goodsDetail;
    Context context;
    /**
     * Holds the LabelsView of the most recently tapped row, written on each tap just before the
     * listener call.
     */
    private Object labels;
    private String attrKey;

    public GoodsSpecAdapter(Context mContext, GoodsDetailBean goodsDetail, String attrKey) {
        context=mContext;
        this.goodsDetail=goodsDetail;
        valueList = goodsDetail.getValueVOList();
        this.attrKey=attrKey;
    }

    @Override
    public SpecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_good_details, null,false);
        return new SpecViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SpecViewHolder holder, final int position) {
        holder.attrName.setText(valueList.get(position).getAttrName());
        final List<GoodsDetailBean.ValueVOListBean.AttrValuesVOListBean> alist = valueList.get(position).getAttrValuesVOList();
        final List<String> labelValues = new ArrayList<>();
        // Starts at 0, so with no flagged value the first label is selected; if several are
        // flagged the last one wins, e.g. flags false, true, true select index 2.
        int selectIndex=0;
        for (int i = 0; i < alist.size(); i++) {
            String attrValue = alist.get(i).getAttrValue();
            labelValues.add(attrValue);
            Log.i("商品规格选择", "onBindViewHolder: "+attrValue+"---"+alist.size());
            if (alist.get(i).isSelect()){
                selectIndex=i;
            }
        }
        holder.labelsView.setLabels(labelValues);
        holder.labelsView.setSelects(selectIndex);

        // Set again on every bind, replacing the listener of the holder's previous row, so
        // labelValues and holder always belong to the row now shown. The callback's position is
        // the label index inside this row; the row comes from holder.getLayoutPosition at tap
        // time.
        holder.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                View itemView = holder.itemView;
                labels = holder.labelsView;
                if (listener != null) {
                    listener.onItemSelected(itemView, position, (LabelsView) labels, labelValues, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return valueList.size();
    }

    public class SpecViewHolder extends RecyclerView.ViewHolder{
        private final TextView attrName;
        private final TextView attrDesc;
        private final RecyclerView valueRecycler;
        private LabelsView labelsView;

        public SpecViewHolder(View itemView) {
            super(itemView);
            attrName =  itemView.findViewById(R.id.item_goods_good_details_number_text);
            attrDesc =  itemView.findViewById(R.id.item_goods_good_details_price_number_text);
            valueRecycler =  itemView.findViewById(R.id.item_goods_good_details_recycler);
            labelsView = itemView.findViewById(R.id.item_goods_good_details_label);
        }
    }

    /**
     * Optional; taps are dropped while it is null.
     */
    public SpecSelectListener listener;

    public void setSelectListener(SpecSelectListener l) {
        listener = l;
    }

    public interface SpecSelectListener {
        /**
         * position is the tapped label's index within the row, and grouposition is the row's
         * layout position.
         */
        void onItemSelected(View v, int position, LabelsView labels, List<String> labelValues, int grouposition);
    }
}
