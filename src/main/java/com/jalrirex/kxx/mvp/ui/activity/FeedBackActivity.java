/*
 * Collects a feedback title and message, checks that both are filled, and sends them as a map to
 * FeedBackPresenter. The presenter reports back through showSubmitResult, which shows a toast and
 * closes the screen. showLoading and hideLoading do nothing, so no progress is shown while the
 * request runs.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.DoubleClickUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.presenter.FeedBackPresenter;

import app.di.DaggerFeedBackComponent;

import app.contract.FeedBackView;

import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

/*
* 意见反馈主界面
* */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackView {

    @BindView(R.id.bluebar_back)
    ImageView bluebarBack;
    @BindView(R.id.bluebar_title)
    TextView bluebarTitle;
    @BindView(R.id.feed_commit)
    TextView feedCommit;
    @BindView(R.id.feedba_title)
    EditText feedbaTitle;
    @BindView(R.id.feedba_msg)
    EditText feedbaMsg;
    private String contentType = "application/json";
    private String token;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackComponent.builder().appComponent(appComponent).feedBackModule(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The stored token is read once, when the screen starts.
        token = SpUtils.getDefault().getString("TOKEN");
        bluebarTitle.setText("意见反馈");
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }


    @OnClick({R.id.bluebar_back, R.id.feed_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bluebar_back:
                finish();
                break;
            case R.id.feed_commit:
                String title = feedbaTitle.getText().toString().trim();
                String msg = feedbaMsg.getText().toString().trim();
                // Both fields are trimmed first, so input made only of spaces counts as empty and
                // triggers the prompt.
                if (title.isEmpty() || msg.isEmpty()) {
                    ToastUtils.showShortToast("请输入标题或者内容");
                    return;
                }
                // The fast-click guard runs after validation. An empty form therefore gets its
                // toast on every tap, while a valid submit that DoubleClickUtils reports as too
                // quick is dropped.
                if (DoubleClickUtils.isFastDoubleClick()) return;
                // The presenter receives a raw map with the keys title and content.
                Map map = new HashMap();
                map.put("title", title);
                map.put("content", msg);
                mPresenter.submitFeedBack(map);

                break;
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSubmitResult(BaseResponse response) {
        ToastUtils.showLongToast("提交成功");
        finish();
    }
}
