package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

//占位
public abstract class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
