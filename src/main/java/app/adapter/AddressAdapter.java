/*
 * Binds a list of address entries into RecyclerView rows built from item_address. Each row shows
 * the name, the phone, a space-joined province/city/region/detail line and a default-address icon.
 * Clicks on two of the row's areas go to one settable OnItemClickListener, while the edit view
 * opens ChangeAddressActivity directly with the entry's fields as extras. The caller owns the
 * list: removeItem changes it in place and then redraws all rows, so that list must be mutable and
 * shared with whoever removes entries.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.DataBeans;
import com.jalrirex.kxx.mvp.ui.activity.ChangeAddressActivity;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    /**
     * Optional. Each click handler checks it for null, so clicks that happen before
     * setOnItemClickListener is called are ignored.
     */
    public OnItemClickListener listener;

    /**
     * Looks up the row's child views once per inflated row, so binding a recycled row reuses them
     * instead of searching the layout again.
     */
    public static class AddressViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView addressView;
        TextView phoneView;
        TextView editView;
        LinearLayout rightLayout;
        LinearLayout deleteLayout;
        private ImageView defaultIcon;
        public LinearLayout container;

        public AddressViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.shopping_ad_name);
            addressView = itemView.findViewById(R.id.shopping_ad_useraddrs);
            phoneView = itemView.findViewById(R.id.shopping_ad_phone);
            editView = itemView.findViewById(R.id.shopping_ad_editor);
            container = itemView.findViewById(R.id.item_ll);
            defaultIcon = itemView.findViewById(R.id.shoppingad_icon);
            rightLayout = itemView.findViewById(R.id.right);
            deleteLayout = itemView.findViewById(R.id.content);
        }
    }

    /**
     * Holds the same list reference given to the constructor. getItemCount reports 0 while it is
     * null.
     */
    List<DataBeans> items;
    private LayoutInflater inflater;
    Context context;

    public AddressAdapter(Context context, List<DataBeans> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Removes by index and then refreshes every row rather than animating one removal. An index
     * outside 0..size-1 makes the list throw IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder( final AddressViewHolder holder,  @SuppressLint("RecyclerView") final int position) {
        holder.nameView.setText(items.get(position).getName());
        holder.phoneView.setText(items.get(position).getPhoneNumber());
        holder.addressView.setText(items.get(position).getProvince() +
                " " + items.get(position).getCity() +
                " " + items.get(position).getRegion() +
                " " + items.get(position).getDetailAddress());
        String defaultStatus=items.get(position).getDefaultStatus();
        // Only the exact text "0" hides the default icon; any other value, such as "1", shows it.
        // Both branches set visibility, which recycled rows need.
        if (defaultStatus.equals("0")) {
            holder.defaultIcon.setVisibility(View.GONE);
        } else {
            holder.defaultIcon.setVisibility(View.VISIBLE);
        }
        Log.i("删除", "onBindViewHolder: "+items.get(position).getAddrUuid());
        //删除地址
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            // 在listener中使用点击的position
            public void onClick(View view) {
                // Reads the holder's position at click time rather than the bound one, so a row
                // shifted by an earlier removeItem reports its current index.
                int position = holder.getPosition();
                View view1 = holder.itemView;
                if (listener != null) {
                    listener.onItemClick(view1, position);
                }
            }
        });

        // This area passes only the index, to onDeleteClick, while deleteLayout above passes the
        // whole row view and the index to onItemClick.
        holder.rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    int position = holder.getPosition();
                    listener.onDeleteClick(position); // 仅触发删除事件
                }
            }
        });

        //修改收货地址
        holder.editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends each field of the entry as a string extra under the fixed keys the started
                // activity reads. The second put of "defaultStatus" replaces the first with the
                // value read when the row was bound.
                Intent intent = new Intent(context, ChangeAddressActivity.class);
                intent.putExtra("addrUuid", items.get(position).getAddrUuid());
                intent.putExtra("memberUuid", items.get(position).getMemberUuid());
                intent.putExtra("defaultStatus", items.get(position).getDefaultStatus());
                intent.putExtra("city", items.get(position).getCity());
                intent.putExtra("region", items.get(position).getRegion());
                intent.putExtra("province", items.get(position).getProvince());
                intent.putExtra("useraddressdetail", items.get(position).getDetailAddress());
                intent.putExtra("username", items.get(position).getName());
                intent.putExtra("userphone", items.get(position).getPhoneNumber());
                intent.putExtra("defaultStatus", defaultStatus);
                context.startActivity(intent);//启动一个新的 Intent
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onDeleteClick(int position);
    }

    @Override
    public AddressAdapter.AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView adds the row itself, while the
        // parent's layout params still apply.
        return new AddressAdapter.AddressViewHolder(inflater.inflate(R.layout.item_address, parent, false));
    }
}
