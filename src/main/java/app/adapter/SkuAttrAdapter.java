/*
 * Lists a product's SKU attribute groups, one row per entry of the bean's value list. Each row
 * shows the attribute name and lays out its values as labels in a LabelsView. Binding collects the
 * value strings and selects the flagged one. A label tap is forwarded to the OnAttrSelectListener
 * with the tapped index, the LabelsView, the label strings and the row's current layout position.
 * No code here changes the selection flags; the listener decides what a tap does.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品规格
 */
public class SkuAttrAdapter extends RecyclerView.Adapter<SkuAttrAdapter.AttrViewHolder> {
    Context context;
    DecrementSkuInfoBean skuInfo;
    List<DecrementSkuInfoBean.ValueVOListBean> valueList;
    private String skuCode;

    public SkuAttrAdapter(Context context, DecrementSkuInfoBean skuInfoBean,String skuCode){
        this.context=context;
        this.skuInfo=skuInfoBean;
        // The row count and every bind come from this list, read once from the bean in the
        // constructor.
        valueList=skuInfoBean.getValueVOList();
        this.skuCode=skuCode;
    }
    @Override
    public void onBindViewHolder(@NonNull  AttrViewHolder holder, final int position) {
        holder.titleView.setText(valueList.get(position).getAttrName());
        final List<DecrementSkuInfoBean.ValueVOListBean.AttrValuesVOListBean> attrValuesVOList = valueList.get(position).getAttrValuesVOList();
        final  List<String> labels=new ArrayList<>();
        // If no value is flagged, the first label is selected. If several are flagged, the loop
        // keeps the last one, so flags false, true, true select index 2.
        int selectPosition=0;
        for (int i=0;i<attrValuesVOList.size();i++){
            labels.add(attrValuesVOList.get(i).getAttrValue());
            Log.i("商品规格选择", "onBindViewHolder: "+ attrValuesVOList.get(i).getAttrValue() +"---"+attrValuesVOList.size());

            if (attrValuesVOList.get(i).isSelect()){
                selectPosition=i;
            }
        }

        holder.labelsView.setLabels(labels);
        // Set after setLabels so that the index refers to the labels just built for this row.
        holder.labelsView.setSelects(selectPosition);

        holder.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Inside this callback, position is the tapped label's index within the group.
                // holder.getLayoutPosition() gives the group's row at the time of the tap.
                View view=holder.itemView;
                // One field shared by all rows; it holds the LabelsView of the group tapped most
                // recently.
                selectedView=holder.labelsView;
                if (listener != null)
                    listener.onSelect(view, position,(LabelsView) selectedView,labels,holder.getLayoutPosition());
            }
        });

    }
    private Object selectedView;



    @NonNull
    @Override
    public AttrViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent view.
        View view= LayoutInflater.from(context).inflate(R.layout.item_attr,null,false);
        return new AttrViewHolder(view);
    }

    public class  AttrViewHolder extends RecyclerView.ViewHolder{
        private final TextView titleView,subtitleView;
        private final RecyclerView valuesView;
        private LabelsView labelsView;

        public AttrViewHolder(View itemView) {
            super(itemView);

            titleView=itemView.findViewById(R.id.attr_name);
            subtitleView=itemView.findViewById(R.id.attr_subtitle);
            valuesView=itemView.findViewById(R.id.attr_recycler);
            labelsView=itemView.findViewById(R.id.labels);

        }
    }

    @Override
    public int getItemCount() {
        return valueList.size();
    }


    public   OnAttrSelectListener listener;

    public  void setListener(OnAttrSelectListener listener) {
        this.listener = listener;
    }


    /**
     * Called on every label tap when a listener is set, with the label index, the group's
     * LabelsView, its label strings and the group's row position.
     */
    public interface OnAttrSelectListener {

        public  void onSelect(View view, int position, LabelsView labelsView, List<String> labels,int groupPosition);
    }
}
