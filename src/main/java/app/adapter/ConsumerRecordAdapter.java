/*
 * Shows consumer records as tappable rows, with a check icon on the one selected row. The owner
 * fills the list through addRecords and empties it through clearRecords. A tap updates
 * selectedPosition, reports that row's name and id through OnRecordClickListener, and redraws
 * every row so only the selected one shows the checked icon. Row backgrounds cycle through four
 * images by position.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.ConsumerlistBean;

import java.util.ArrayList;
import java.util.List;

public class ConsumerRecordAdapter extends RecyclerView.Adapter<ConsumerRecordAdapter.RecordViewHolder> {
    private Context context;
    /**
     * Only appended to or cleared, never replaced, so each index matches the adapter position of
     * its row.
     */
    private List<ConsumerlistBean.RecordsBean> records = new ArrayList<>(); // 动态数据源
    /**
     * Index of the row drawn with the checked icon. It starts at 0, so the first row shows as
     * selected before any tap, and clearRecords puts it back to 0.
     */
    private int selectedPosition = 0;
    private ConsumerRecordAdapter.OnRecordClickListener listener;  // 添加监听器

    public interface OnRecordClickListener {
        void onRecordSelected(String name,int id );

    }
    public void setOnRecordClickListener(ConsumerRecordAdapter.OnRecordClickListener listener) {
        this.listener = listener;
    }

    public ConsumerRecordAdapter(Context context) {
        this.context = context;
    }

    // 添加数据的方法
    public void addRecords(List<ConsumerlistBean.RecordsBean> newRecords) {
        // Appends at the end and skips a null list. No notify call is made here, so new rows
        // appear only after a later notify call.
        if (newRecords != null) {
            records.addAll(newRecords);
        }
    }


    // 清空数据的方法
    public void clearRecords() {
        records.clear();
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false lets the row take layout params from the RecyclerView
        // while leaving the attaching to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consumer_record, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // 设置每个项的名称
        holder.nameText.setText("    " + records.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at tap time rather than the bound position, because
                // the row may have moved since binding. The listener must be set before the first
                // tap.
                int currentPosition = holder.getAdapterPosition();
                // 更新选中项的位置
                selectedPosition = currentPosition;
                // 回调通知选中事件
                listener.onRecordSelected(records.get(currentPosition).getName(),records.get(currentPosition).getId());
                // 通知 RecyclerView 数据刷新，确保背景颜色变化
                notifyDataSetChanged();

            }
        });
        // 设置每个项的背景
        int color = position % 4; // 循环使用 4 种背景

        // Example: position 5 gives 5 % 4 = 1, so the second background image is used. The pattern
        // repeats every four rows.
        if (color == 0) {
            holder.nameText.setBackgroundResource(R.mipmap.cz_bj_one);
        } else if (color == 1) {
            holder.nameText.setBackgroundResource(R.mipmap.cz_bj_tow);
        } else if (color == 2) {
            holder.nameText.setBackgroundResource(R.mipmap.cz_bj_three);
        } else if (color == 3) {
            holder.nameText.setBackgroundResource(R.mipmap.cz_bj_four);
        }

        // 根据选中状态设置选中图标
        if (position == selectedPosition) {
            // Both branches set the icon so that a reused row never keeps the checked icon from
            // its earlier position.
            holder.iconView.setBackgroundResource(R.mipmap.iconchecks);

        } else {
            holder.iconView.setBackgroundResource(R.mipmap.iconcheck);

        }


    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    class RecordViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final ImageView iconView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.nameText);
            iconView = itemView.findViewById(R.id.checkBox);

        }
    }
}
