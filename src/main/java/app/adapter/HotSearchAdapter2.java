/*
 * Shows hot-search words from a list supplied by the caller. A tapped word's text, together with
 * the tapped view, is reported to one OnHotWordClickListener. The constructor's list replaces the
 * empty default and is used by reference, so its current size is the item count.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门搜索适配器
 */
public class HotSearchAdapter2 extends RecyclerView.Adapter<HotSearchAdapter2.HotSearchViewHolder> {

    private Context context = null;
    private List<HotSearchBean> hotWords = new ArrayList<>();
    private OnHotWordClickListener clickListener;

    public HotSearchAdapter2(Context context, List<HotSearchBean> words) {
        this.context = context;
        // A null words list makes getItemCount throw, so callers must pass a list, even if it is
        // empty.
        this.hotWords = words;
    }

    @Override
    public void onBindViewHolder(HotSearchViewHolder hotSearchViewHolder, int position) {
        hotSearchViewHolder.textView.setText(hotWords.get(position).getHotWord());
        hotSearchViewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The word is looked up again at tap time using the position from bind time,
                    // so it reflects whatever the list holds at that index now. With no listener
                    // set, the tap is ignored.
                    clickListener.onHotWordClick(v, hotWords.get(position).getHotWord());
                }
            }
        });
    }


    @Override
    public HotSearchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated from the stored context with no parent view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_hot_search, null);

        return new HotSearchViewHolder(view);
    }

    public void setHotWordClickListener(OnHotWordClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return hotWords.size();
    }


    /**
     * Inner holder that keeps the row root and the word TextView, looked up once per created row.
     */
    public class HotSearchViewHolder extends RecyclerView.ViewHolder {

        private View rootView = null;
        private TextView textView = null;

        public HotSearchViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_hot_search_word);
            rootView = itemView;
        }
    }

    public interface OnHotWordClickListener{
        void onHotWordClick(View v, String text);
    }
}
