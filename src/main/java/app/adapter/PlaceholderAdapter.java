package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

//占位
public class PlaceholderAdapter extends RecyclerView.Adapter<Object> {
}
