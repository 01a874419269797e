/*
 * Binds product review rows: an avatar loaded by Glide and cropped to a circle, the nickname, the
 * review text, a read-only star rating and an optional horizontal strip of review pictures. The
 * picture field is a comma-separated string that is split into a list and shown through a nested
 * ImageListAdapter. A child click in that strip opens ZoomImageActivity with the whole list and
 * the tapped index.
 */
package app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.RatingBar;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.ui.activity.ZoomImageActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EvaluationAdapter extends BaseQuickAdapter<GoodsDetailBean.EvaluationList, BaseViewHolder> {

    public EvaluationAdapter(int layoutResId, List<GoodsDetailBean.EvaluationList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.EvaluationList item) {
        ImageView icon = helper.getView(R.id.icon);
        TextView nickname = helper.getView(R.id.nickname);
        TextView content = helper.getView(R.id.content);
        RecyclerView imageRv = helper.getView(R.id.imageRv);
        RatingBar star = helper.getView(R.id.star);
        // Center crop runs before circle crop, so the avatar fills a square first and is then
        // masked round.
        RequestOptions options = new RequestOptions()
                .transform(
                        new CenterCrop(),
                        new CircleCrop());
        Glide.with(mContext).load(item.getIconUrl()).apply(options).into(icon);
        nickname.setText(item.getNickname());
        content.setText(item.getEvaluationContent());
        // A null or empty picture string hides the strip. Otherwise a new layout manager and
        // adapter are set on every bind, which replaces whatever the recycled row held before.
        if (TextUtils.isEmpty(item.getEvaluationPic())) {
            imageRv.setVisibility(View.GONE);
        } else {
            imageRv.setVisibility(View.VISIBLE);
            imageRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            imageRv.setHasFixedSize(false);
            // For example, "a.jpg,b.jpg" gives two entries. Arrays.asList returns a fixed-size
            // list, and putStringArrayListExtra needs an ArrayList, so the list is copied when the
            // intent is built.
            List<String> data = Arrays.asList(item.getEvaluationPic().split(","));

            BaseQuickAdapter<String, BaseViewHolder> adapter = new ImageListAdapter(R.layout.image_item, data);
            imageRv.setAdapter(adapter);
            // Fires for child-view clicks reported by the nested adapter. Its position is the
            // tapped image's index in data, and it is passed on as the "position" extra next to
            // "imagePath".
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, ZoomImageActivity.class);
                    intent.putStringArrayListExtra("imagePath", new ArrayList<>(data));
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);
                }
            });
        }
        // The rating is display-only, so taps on the star bar are ignored.
        star.setClickable(false);
        // The level text is parsed as a whole number. An empty level shows 0 stars. A value that
        // is not an integer, such as "4.5", makes parseInt throw, and the catch also falls back to
        // 0 stars.
        try{
            if (TextUtils.isEmpty(item.getEvaluationLevel())) {
                star.setStar(0);
            }else {
                int starNum = Integer.parseInt(item.getEvaluationLevel());
                star.setStar(starNum);
            }
        }catch (Exception e){
            e.printStackTrace();
            star.setStar(0);
        }

    }
}
