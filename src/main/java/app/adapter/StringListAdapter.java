/*
 * Shows a list of strings and reports taps on each item's text view together with the tapped
 * string. The adapter itself is the click listener for every row. Binding stores the string as the
 * view's tag, and onClick reads that tag back and passes it to the OnItemClickListener if one is
 * set.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.R;

import java.util.ArrayList;
import java.util.List;

public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.StringViewHolder> implements View.OnClickListener {
    private Context context;
    private List<String> items = new ArrayList<>();

    public StringListAdapter(Context context, List<String> items) {
        this.context = context;
        // The given list is kept by reference; a null list makes getItemCount throw
        // NullPointerException.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull StringViewHolder holder, int position) {
        holder.textView.setText(items.get(position));
        // Storing the text as the tag lets one shared listener know which item was tapped without
        // tracking positions.
        holder.textView.setTag(items.get(position));
        holder.textView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public StringViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_string_recyclerview, null);
        return new StringViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String data);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        // Only views with id tv are handled, and taps are ignored while no listener is set.
        if (v.getId() == R.id.tv) {
            if (listener != null) {
                listener.onItemClick(v, (String) v.getTag());
            }
        }
    }

    class StringViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private View rootView;

        public StringViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv);
            rootView = itemView;
        }
    }
}
