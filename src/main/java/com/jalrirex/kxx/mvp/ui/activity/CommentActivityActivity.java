/*
 * Lets the user review one ordered product: it shows the product passed in the intent, collects
 * three star ratings, an anonymity flag, text and up to six picked images, then submits through
 * the presenter. The star listeners write evaluationLevel, expressLevel and describeLevel, the
 * checkbox writes isAnonymous, and the picker result fills selectedMedia; the publish handler
 * reads all of these. With no images, publishing sends the comment map straight to submitComment.
 * With images it first calls uploadProductImages, and onImagesUploaded builds the same map plus
 * the returned file URL before submitting. onEvaluationSaved then opens the success screen and
 * closes this one.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.adapter.PickerAdapter;
import app.contract.PersonaView;
import app.di.DaggerCommentActivityComponent;
import com.jess.arms.utils.ArmsUtils;
import app.share.LoadingDialogUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.RatingBar;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.personaBean;
import com.jalrirex.kxx.mvp.presenter.CommentActivityPresenter;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.base.BaseActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 评论发布
 */
public class CommentActivityActivity extends BaseActivity<CommentActivityPresenter> implements PersonaView {

    @BindView(R.id.rb_normal)
    RatingBar rb_normal;    //星星状态1
    @BindView(R.id.rb_normal1)
    RatingBar rb_normal1;   //星星状态2
    @BindView(R.id.rb_normal2)
    RatingBar rb_normal2;   //星星状态3

    @BindView(R.id.fs1)
    TextView overallRatingLabel;   //分数1
    @BindView(R.id.fs2)
    TextView logisticsRatingLabel;    //分数2
    @BindView(R.id.fs3)
    TextView descriptionRatingLabel;    //分数3

    @BindView(R.id.fb)
    TextView publishButton;   //发布
    @BindView(R.id.imgrlv)
    RecyclerView imgrlv;// 图片recyclerView
    @BindView(R.id.nm)
    CheckBox anonymousCheck;
    @BindView(R.id.img)
    ImageView goodsImage;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.gg)
    TextView goodsSpecText;
    @BindView(R.id.stop_name)
    TextView stop_name;
    @BindView(R.id.add_content)
    EditText add_content;    //输入框
    @BindView(R.id.img0)
    ImageView inputHintImage;

    @BindView(R.id.imgdj)
    ImageView imgdj; //点击添加图片

    /**
     * These hold the last rating as text, such as "3.0", only so it can be parsed back into a
     * number for the level mapping.
     */
    private String rating1Text = "";    //总体评分
    private String rating2Text = "";    //物流评分
    private String rating3Text = "";    //描述评分


    private String orderProductId;
    private String goodsName;
    private String goodsSpec;
    private String memberUuid;
    /**
     * Set only from a successful upload response and sent as evaluationPic.
     */
    private String picUrl;
    private String imgPic;
    private String storeName;
    private int themeStyle;
    /**
     * Accumulates across picker rounds and is handed to the adapter, so adapter positions index
     * straight into this list.
     */
    List<LocalMedia> selectedMedia = new ArrayList<>();
    private PickerAdapter adapter;
    /**
     * Cap given to the adapter; openPictureSelector uses the literal 6 instead of this field.
     */
    int maxSelectNum = 6;
    private String tempText = "";
    /**
     * 1 means anonymous and 0 means named; it starts at 1 and changes only when the checkbox is
     * clicked.
     */
    int isAnonymous = 1;              //是否匿名
    /**
     * Starts at 5, so the overall rating is never checked before publishing.
     */
    int evaluationLevel = 5;          //总体评分
    /**
     * 0 means "not rated yet"; both publish paths refuse to submit while this or describeLevel is
     * 0.
     */
    int expressLevel = 0;             //物流评分
    int describeLevel = 0;            //描述评分
    /**
     * Rebuilt on every publish tap that has images, so a rejected tap leaves no stale state.
     */
    private List<MultipartBody.Part> parts;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_comment;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommentActivityComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);
    }

    @Override
    public void onEvaluationSaved(BaseResponse response) {
        // Finishing here means Back from the success screen does not return to the
        // already-submitted form.
        startActivity(new Intent(CommentActivityActivity.this, CommentSucceedActivity.class));
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderProductId = getIntent().getStringExtra("orderProductId"); //商品id
        imgPic = getIntent().getStringExtra("img_pic");//商品图片
        goodsName = getIntent().getStringExtra("name");//商品名
        goodsSpec = getIntent().getStringExtra("gg");  //商品规格
        storeName = getIntent().getStringExtra("storeName");//店铺名
        // Read from shared preferences under the key "userId" and sent with every comment.
        memberUuid = SpUtils.getDefault().getString("userId");
        //数据绑定
        Glide.with(this)
                .load(imgPic)
                .placeholder(R.mipmap.code_box)
                .apply(new RequestOptions().transform(
                        new CenterCrop(),
                        new RoundedCorners(ArmsUtils.dip2px(this, 5f))
                ))
                .into(goodsImage);
        name.setText(goodsName);
        goodsSpecText.setText(goodsSpec);
        stop_name.setText(storeName);
        // Style used later when previewing picked images.
        themeStyle = R.style.picture_WeChat_style;

        initRatingBars();
        //图片
        imgrlv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The adapter's add slot calls galleryCallback, which opens the picker.
        adapter = new PickerAdapter(this, galleryCallback);
        adapter.setMaxCount(maxSelectNum);
        imgrlv.setAdapter(adapter);

        anonymousCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Maps the box's state onto isAnonymous: checked gives 1, unchecked gives 0.
                if (anonymousCheck.isChecked()) {
                    anonymousCheck.setChecked(true);
                    isAnonymous = 1;
                } else {
                    anonymousCheck.setChecked(false);
                    isAnonymous = 0;
                }
            }
        });

        add_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint image is visible only while the field is empty.
                if (s.length() > 0) {
                    inputHintImage.setVisibility(View.GONE);
                } else {
                    inputHintImage.setVisibility(View.VISIBLE);
                }
                int textLength = s.length();
                // Past 100 characters the user is only warned; neither publish path checks the
                // length, so a 120-character text is still sent.
                if (textLength >= 101) {
                    ToastUtils.showShortToast("已超出最大限制");
                }

            }
        });

        adapter.setItemListener(new PickerAdapter.PickerItemListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectedMedia.size() > 0) {
                    // position indexes selectedMedia directly, which works because the adapter is
                    // given this same list.
                    LocalMedia media = selectedMedia.get(position);
                    // The library maps the media type to 1 for image, 2 for video and 3 for audio;
                    // any other value opens no preview.
                    int mimeType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (mimeType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(CommentActivityActivity.this).themeStyle(themeStyle).openExternalPreview(position, selectedMedia);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(CommentActivityActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(CommentActivityActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onSelectedCountChanged(int position) {
                Log.i("position", "onItemdelClick: " + position);
                // When the count drops to 0, the list is swapped for the single add image, and
                // that image's click listener, which opens the picker, is attached here.
                if (position <= 0) {
                    imgdj.setVisibility(View.VISIBLE);
                    imgrlv.setVisibility(View.GONE);
                    imgdj.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openPictureSelector(PictureMimeType.ofImage());
                        }
                    });

                } else {
                    imgdj.setVisibility(View.GONE);
                    imgrlv.setVisibility(View.VISIBLE);
                }

            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code passed to forResult in openPictureSelector.
        if (requestCode == 188) {
            Log.i("来了吧", "onActivityResult: ");
            // 图片选择结果回调
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            // An empty result, such as a cancelled picker, leaves the visibility unchanged.
            if (mediaList.size() != 0) {
                imgrlv.setVisibility(View.VISIBLE);
                imgdj.setVisibility(View.GONE);
            }
            if (mediaList.size() > 0) {
                // New picks are appended rather than replacing the list: two existing plus three
                // new gives five.
                selectedMedia.addAll(mediaList);
                adapter.setMedias(selectedMedia);
                adapter.notifyDataSetChanged();
                // Scrolls to the index equal to the count, one past the last selected item.
                imgrlv.scrollToPosition(selectedMedia.size());
            }
        }
    }

    /**
     * 打开相册回调
     */
    private PickerAdapter.CameraClickListener galleryCallback =
            new PickerAdapter.CameraClickListener() {
                @Override
                public void onCameraClick() {
                    openPictureSelector(PictureMimeType.ofImage());
                }
            };


    /**
     * 开放相册
     */
    private void openPictureSelector(int PictureMimeType) {
        // The limit shrinks as images accumulate: with 4 already selected, at most 2 more can be
        // chosen. Compression is on because publishing uploads each item's compressed path, and
        // the result returns through onActivityResult with code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType)
                .maxSelectNum(6 - selectedMedia.size())
                .minSelectNum(1)
                .imageSpanCount(3)
                .isCamera(true)
                .isZoomAnim(false)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(0, 0)
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .previewEggs(false)
                .cropCompressQuality(90)
                .minimumCompressSize(500)
                .forResult(188);


    }

    /**
     * Each bar maps a whole star count from 1 to 5 to a label and a level. The float is formatted
     * and parsed back, so 4.0f becomes "4.0" and then 4.0, which matches the 4 branch. A
     * fractional value such as 3.5 matches no branch and keeps the previous label and level.
     */
    private void initRatingBars() {
        //分数
        rb_normal.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(float rateCount) {
                Log.d("RatingBar", "RatingBar-Count=" + rateCount);
                rating1Text = rateCount + "";
                double score = Double.parseDouble(rating1Text);
                if (score == 1) {
                    overallRatingLabel.setText("非常差");
                    evaluationLevel = 1;
                } else if (score == 2) {
                    overallRatingLabel.setText("差");
                    evaluationLevel = 2;
                } else if (score == 3) {
                    overallRatingLabel.setText("一般");
                    evaluationLevel = 3;
                } else if (score == 4) {
                    overallRatingLabel.setText("好");
                    evaluationLevel = 4;
                } else if (score == 5) {
                    overallRatingLabel.setText("非常好");
                    evaluationLevel = 5;
                }
            }
        });
        // Same mapping for logistics; expressLevel stays 0 until this bar reports a whole value.
        rb_normal1.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(float rateCount) {
                rating2Text = rateCount + "";
                double score = Double.parseDouble(rating2Text);
                if (score == 1) {
                    logisticsRatingLabel.setText("非常差");
                    expressLevel = 1;
                } else if (score == 2) {
                    logisticsRatingLabel.setText("差");
                    expressLevel = 2;
                } else if (score == 3) {
                    logisticsRatingLabel.setText("一般");
                    expressLevel = 3;
                } else if (score == 4) {
                    logisticsRatingLabel.setText("好");
                    expressLevel = 4;
                } else if (score == 5) {
                    logisticsRatingLabel.setText("非常好");
                    expressLevel = 5;
                }

            }
        });
        // Same mapping for description; describeLevel stays 0 until rated.
        rb_normal2.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(float rateCount) {
                rating3Text = rateCount + "";
                Log.i("数字啊", "onRatingChanged:描述服务 " + rating3Text);
                double score = Double.parseDouble(rating3Text);
                if (score == 1) {
                    descriptionRatingLabel.setText("非常差");
                    describeLevel = 1;
                } else if (score == 2) {
                    descriptionRatingLabel.setText("差");
                    describeLevel = 2;
                } else if (score == 3) {
                    descriptionRatingLabel.setText("一般");
                    describeLevel = 3;
                } else if (score == 4) {
                    descriptionRatingLabel.setText("好");
                    describeLevel = 4;
                } else if (score == 5) {
                    descriptionRatingLabel.setText("非常好");
                    describeLevel = 5;
                }
            }
        });
    }


    /**
     * Publishes the comment, taking the image path or the text-only path, or closes the screen
     * from the back icon.
     */
    @OnClick({R.id.fb, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fb:
                // With images the files are uploaded first and the comment itself is sent from
                // onImagesUploaded once the upload returns a URL.
                if (selectedMedia != null && selectedMedia.size() >= 1) {
                    //发布带图
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    // Every upload carries the form field "type" with value "4" next to the files.
                    builder.addFormDataPart("type", "4");
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        // Reads the compressed copy, which exists because the picker is opened
                        // with compression on.
                        File file = new File(selectedMedia.get(i).getCompressPath());
                        RequestBody requestBody = RequestBody.create(MediaType.parse("text/x-markdown; charset=utf-8"), file);
                        builder.addFormDataPart("files", file.getName(), requestBody);
                    }
                    // The parts are built before the ratings are checked, so a tap that fails
                    // validation discards them.
                    parts = builder.build().parts();
                    // Validation order: logistics first, then description; only the first missing
                    // rating is reported.
                    if (expressLevel == 0) {
                        ToastUtils.showShortToast("请您对本次物流服务进行评价");
                    } else if (describeLevel == 0) {
                        ToastUtils.showShortToast(" 请您对描述相符度进行评价");
                    } else {
                        // The comment itself is not sent here; onImagesUploaded sends it after the
                        // upload returns.
                        mPresenter.uploadProductImages(parts);
                    }
                } else {   //发布 文字
                    // Text-only path: the content may be an empty string, and the map has no
                    // evaluationPic key.
                    String evaluation_content = add_content.getText().toString();
                    Map<String, Object> map = new HashMap<>();
                    map.put("orderProductId", orderProductId);
                    map.put("evaluationContent", evaluation_content);   //评价内容
                    map.put("evaluationLevel", evaluationLevel);    //总体评分
                    map.put("expressLevel", expressLevel);      //物流评分
                    map.put("describeLevel", describeLevel);   //描述评分
                    map.put("isAnonymous", isAnonymous);    //是否匿名
                    map.put("memberUuid", memberUuid);
                    Log.i("是否匿名？==", "onViewClicked: 0 不是 1是==" + isAnonymous);
                    if (expressLevel == 0) {
                        ToastUtils.showShortToast("请您对本次物流服务进行评价");
                    } else if (describeLevel == 0) {
                        ToastUtils.showShortToast(" 请您对描述相符度进行评价");
                    } else {
                        mPresenter.submitComment(map);
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * Only a response whose code is the string "200" goes on to submission; any other code does
     * nothing here. A single fileUrl from the response is used as evaluationPic, whatever the
     * number of files uploaded.
     */
    @Override
    public void onImagesUploaded(BaseResponse<personaBean> baseRequstBean) {  //上传之后的返回
        if (baseRequstBean.getCode().equals("200")) {
            picUrl = baseRequstBean.getData().getFileUrl();
            // The files have been uploaded, so the picture library's external cache files are
            // deleted.
            PictureFileUtils.deleteExternalCacheDirFile(CommentActivityActivity.this);
            String evaluation_content = add_content.getText().toString();

            Map<String, Object> map = new HashMap<>();
            map.put("orderProductId", orderProductId);
            map.put("evaluationPic", picUrl);  //上传图片
            map.put("evaluationContent", evaluation_content);   //评价内容
            map.put("evaluationLevel", evaluationLevel);    //总体评分
            map.put("expressLevel", expressLevel);      //物流评分
            map.put("describeLevel", describeLevel);   //描述评分
            map.put("isAnonymous", isAnonymous);    //是否匿名
            map.put("memberUuid", memberUuid);
            Log.i("是否匿名？==", "onViewClicked: 0 不是 1是==" + isAnonymous);
            // Ratings are read again when the response arrives, so any rating changed during the
            // upload is what gets sent.
            if (expressLevel == 0) {
                ToastUtils.showShortToast("请您对本次物流服务进行评价");
            } else if (describeLevel == 0) {
                ToastUtils.showShortToast(" 请您对描述相符度进行评价");
            } else {
                mPresenter.submitComment(map);
            }

        }
    }
}
