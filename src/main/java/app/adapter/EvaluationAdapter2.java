/*
 * Binds each review record into a row with avatar, nickname, shop name, date, star rating,
 * collapsible review text and a three-column grid of review pictures. The picture grid is rebuilt
 * on every bind from a comma-separated string. Tapping a picture opens a zoom screen with the
 * whole list and the tapped index. Text expansion is passed to ExpandableTextView through one
 * SparseBooleanArray shared by all rows and indexed by layout position.
 */
package app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.RatingBar;
import com.jalrirex.kxx.app.view.ExpandableTextView;
import com.jalrirex.kxx.mvp.model.entity.EvaluationListBean;
import com.jalrirex.kxx.mvp.ui.activity.ZoomImageActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EvaluationAdapter2 extends BaseQuickAdapter<EvaluationListBean.Records, BaseViewHolder> {

    /**
     * One instance for the adapter's lifetime, handed to ExpandableTextView.setText together with
     * each row's layout position.
     */
    private final SparseBooleanArray expandStates = new SparseBooleanArray();

    public EvaluationAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationListBean.Records item) {
        ImageView iconUrl = helper.getView(R.id.iconUrl);
        TextView nickname = helper.getView(R.id.nickname);
        TextView shopName = helper.getView(R.id.shopName);
        TextView time = helper.getView(R.id.time);

        RecyclerView evaluationPic = helper.getView(R.id.rvPics);
        RatingBar ratingBar = helper.getView(R.id.ratingBar);
        // The avatar is centre-cropped and then cut into a circle.
        Glide.with(mContext).load(item.getIconUrl()).apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).into(iconUrl);
        nickname.setText(item.getNickname());
        shopName.setText(item.getShopName());
        time.setText(item.getCreateDate());

        // Any exception while building the grid hides the grid instead of failing the row, and the
        // review text and rating below are still bound.
        try {
            // A new three-column layout manager is set on every bind, replacing whatever the
            // recycled row had before.
            evaluationPic.setLayoutManager(new GridLayoutManager(mContext, 3));
            evaluationPic.getLayoutManager().setAutoMeasureEnabled(false);
            evaluationPic.setHasFixedSize(false);

            if (!TextUtils.isEmpty(item.getEvaluationPic())) {
                // Splitting on commas turns "a.jpg,b.jpg" into two entries; Arrays.asList wraps
                // the resulting array as a fixed-size list.
                List<String> list = Arrays.asList(item.getEvaluationPic().split(","));
                if (list != null && list.size() > 0) {
                    evaluationPic.setVisibility(View.VISIBLE);
                    // A fresh ImageListAdapter is built per bind from this review's list, so the
                    // click handler below sees only this review's pictures.
                    final ImageListAdapter adapter3 = new ImageListAdapter(R.layout.item_image_list, list, true);
                    evaluationPic.setAdapter(adapter3);
                    adapter3.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(mContext, ZoomImageActivity.class);
                            // putStringArrayListExtra needs an ArrayList, so the fixed-size list
                            // is copied first. The zoom screen receives it under "imagePath" and
                            // the tapped index under "position".
                            ArrayList<String> imageList = new ArrayList<>(list);
                            intent.putStringArrayListExtra("imagePath", imageList);
                            intent.putExtra("position", position);
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    evaluationPic.setVisibility(View.GONE);
                }
            } else {
                evaluationPic.setVisibility(View.GONE);
            }
        }catch (Exception e) {
            e.printStackTrace();
            evaluationPic.setVisibility(View.GONE);
        }

        ExpandableTextView expandableTextView = helper.getView(R.id.expand_text_view);
        expandableTextView.setText(item.getEvaluationContent(), expandStates, helper.getLayoutPosition());
        expandableTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                // Collapsed text is clipped to two lines ending in an ellipsis; expanded text may
                // use up to 100 lines.
                if(!isExpanded){
                    textView.setMaxLines(2);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                }else{
                    textView.setMaxLines(100);
                    textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                }
            }
        });

        // Display only: the bar is made non-clickable and its star value comes from
        // getEvaluationLevel().
        ratingBar.setClickable(false);
        ratingBar.setStar(item.getEvaluationLevel());
    }
}
