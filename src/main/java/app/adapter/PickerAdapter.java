/*
 * Shows picked media as thumbnails followed by one camera slot, up to maxCount pictures (6 unless
 * changed). getItemCount and getItemViewType share one rule: while the list holds fewer than
 * maxCount items, there is one extra position at index medias.size() that binds as the camera
 * slot, and a full list has none. Tapping the camera slot calls CameraClickListener. Tapping a
 * thumbnail's delete icon removes that media, sends the matching RecyclerView notifications and
 * reports the new count to PickerItemListener, which also receives row clicks.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalrirex.kxx.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.jess.arms.utils.ArmsUtils;

public class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.PickerViewHolder> {
    private Context context;
    /**
     * Called on every camera-slot tap without a null check, so it must be non-null.
     */
    private CameraClickListener cameraListener;
    /**
     * setMedias replaces this with the caller's list, so deletions made here change that same
     * list.
     */
    private List<LocalMedia> medias = new ArrayList<>();
    private int maxCount = 6;



    public PickerAdapter(Context context, CameraClickListener cameraClickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.cameraListener = cameraClickListener;
    }

    private LayoutInflater inflater;
    protected PickerItemListener listener;

    /**
     * Both branches of the conditional yield selectedCount, so the camera slot is the position
     * just past the last picture. For example, with 3 pictures position 3 is the camera. When the
     * list is full, getItemCount ends at size-1, so no bound position reaches this index.
     */
    private boolean isCameraPosition(int position) {
        int selectedCount = medias.size();
        //选满了不占位，没选满占一位
        int itemCount = selectedCount == 0 ? 0 : selectedCount;
        return position == itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull PickerViewHolder holder, int position) {
        Log.i("TYPE_CAMERA", "onBindViewHolder: " + medias.size());
        // view type 1 is the camera slot
        if (getItemViewType(position) == 1) {
            // With no pictures, cameraView fills the slot with the large add image. Once pictures
            // exist, photoView shows a smaller camera image instead. The delete icon is hidden in
            // both cases.
            if (medias.size() == 0) {
                //显示底部相机占位图
                holder.cameraView.setVisibility(View.VISIBLE);
                holder.photoView.setVisibility(View.GONE);
                holder.cameraView.setImageResource(R.drawable.up_add);
                holder.cameraView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cameraListener.onCameraClick();
                    }
                });
                holder.checkView.setVisibility(View.INVISIBLE);
            } else {
                holder.cameraView.setVisibility(View.GONE);
                holder.photoView.setVisibility(View.VISIBLE);
                holder.photoView.setImageResource(R.drawable.goout_bottom_take_photo);
                holder.photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cameraListener.onCameraClick();
                    }
                });
                holder.checkView.setVisibility(View.INVISIBLE);
            }
        } else {
            //显示原图
            holder.checkView.setVisibility(View.VISIBLE);
            holder.checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The live position is read at tap time because earlier deletions shift rows
                    // after this holder was bound. NO_POSITION means the row is already leaving
                    // the list.
                    int adapterPosition = holder.getAdapterPosition();
                    if(adapterPosition!=RecyclerView.NO_POSITION){
                        medias.remove(adapterPosition);
                        Log.i("list===", "onClick: " + medias.size());
                        notifyItemRemoved(adapterPosition);
                        // A deletion from a full list brings the camera slot back after the
                        // pictures.
                        if (medias.size() == maxCount - 1) {
                            notifyItemInserted(medias.size());
                        }
                        // Rebinds the rows from the deleted index onward so their images and click
                        // handlers match their new positions.
                        notifyItemRangeChanged(adapterPosition, medias.size());
                        if (listener != null) {
                            listener.onSelectedCountChanged(medias.size());
                        }
                    }
                }
            });
            // Picture rows exist only for positions below medias.size(), so this get stays in
            // range.
            LocalMedia media = medias.get(position);
            //显示压缩后的图片或者原图
            String path;
            // In effect, a compressed item uses its compress path. Otherwise a cropped item uses
            // its cut path, and anything else uses the original path.
            if (media.isCut() && !media.isCompressed()) path = media.getCutPath();
            else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) path = media.getPath();
            else path = media.getCompressPath();
            if (media.isCompressed()) {
                // File.length() is in bytes, so dividing by 1024 logs whole kilobytes, rounded
                // down by integer division.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestOptions transforms = RequestOptions.bitmapTransform(new RoundedCorners(4));
            // The last transform call draws the picture center-cropped with 5dp rounded corners.
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .apply(transforms)
                    .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(context, 5f)))
                    .into(holder.photoView);

            // The row click handler is attached only if a listener is already set when the row
            // binds. A listener set later reaches only rows bound afterwards.
            if (listener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        listener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public PickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.picker_recycler_item, parent, false);
        return new PickerViewHolder(view);
    }

    /**
     * Does not notify, so the caller must refresh the adapter after setting the list.
     */
    public void setMedias(List<LocalMedia> medias) {
        this.medias = medias;
    }

    public interface PickerItemListener {
        void onItemClick(int position, View v);

        /**
         * Called after each deletion with the number of pictures left.
         */
        void onSelectedCountChanged(int count);

    }

    public void setItemListener(PickerItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 6: 4 pictures give 5 rows with the camera last, and 6 pictures
        // give 6 rows with no camera.
        if (medias.size() < maxCount) return medias.size() + 1;
        else return medias.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1: camera slot, 2: picture
        if (isCameraPosition(position)) return 1;
        else return 2;
    }

    /**
     * Does not refresh the list; getItemCount and the deletion check read the new value on their
     * next call.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public class PickerViewHolder extends RecyclerView.ViewHolder {
        ImageView photoView;

        ImageView checkView;
        RelativeLayout containerLayout;

        ImageView cameraView;

        public PickerViewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.iv_picture);
            checkView = itemView.findViewById(R.id.iv_delete);
            containerLayout = itemView.findViewById(R.id.item_container);
            cameraView = itemView.findViewById(R.id.iv_camera);
        }
    }

    public interface CameraClickListener {
        void onCameraClick();
    }
}
