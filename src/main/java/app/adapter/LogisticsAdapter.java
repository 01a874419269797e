/*
 * Plain RecyclerView adapter for a logistics trace, where each entry shows a shortened timestamp
 * above its description text. The list passed to the constructor is held by reference and read on
 * every bind, so the caller's later changes appear after a notify call. The inflater is fetched
 * once from the system service and reused for each new row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.LogisticsBeans;

import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.LogisticsViewHolder> {
    /**
     * Package-visible and may be null; getItemCount treats null as an empty list.
     */
    List<LogisticsBeans.DataBeans> data;
    private Context context;
    private LayoutInflater inflater;

    public LogisticsAdapter(Context context, List<LogisticsBeans.DataBeans> data) {
        this.context = context;
        this.data = data;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onBindViewHolder(@NonNull LogisticsViewHolder holder, int position) {
        // Keeps characters 5 to 15 of the time. For a "yyyy-MM-dd HH:mm:ss" string that gives
        // "MM-dd HH:mm", and the space then becomes a newline, putting date and clock time on two
        // lines. A time shorter than 16 characters makes substring throw
        // StringIndexOutOfBoundsException.
        String substring = data.get(position).getTime().substring(5, 16);
        String new_string = substring.replace(" ", "\n");
        holder.timeText.setText(new_string);
        holder.contentText.setText(data.get(position).getContext());
    }

    @NonNull
    @Override
    public LogisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row use the parent's layout params
        // while RecyclerView attaches the row itself.
        return new LogisticsViewHolder(inflater.inflate(R.layout.item_logistics_recyclerview, parent, false));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class LogisticsViewHolder extends RecyclerView.ViewHolder {
        private TextView timeText;
        private TextView contentText;
        private ImageView iconImage;
        private View lineView;
        private View dotView;

        public LogisticsViewHolder(@NonNull View itemView) {
            super(itemView);

            this.timeText = itemView.findViewById(R.id.logistics_time);
            this.contentText = itemView.findViewById(R.id.logistics_content);
            this.iconImage = itemView.findViewById(R.id.item_icon);
            this.lineView = itemView.findViewById(R.id.item_line);
            this.dotView = itemView.findViewById(R.id.item_index);
        }
    }
}
