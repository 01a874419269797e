/*
 * Drives the settings screen: initData fills the title, the push switch and the cache size, and
 * onViewClicked dispatches each tappable row by view id. Network work goes through the injected
 * SettingPresenter. On the view side, that exchange is the PlainActionView callbacks showLoading,
 * hideLoading and onUserWrittenOff. Presenter calls are valid only after setupActivityComponent
 * has injected mPresenter. SpUtils preferences hold the session, and both exit paths remove the
 * same eight keys before opening the login screen.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.AppUtils;
import app.share.CacheUtils;
import app.share.ConfirmDialog;
import app.share.LoadingDialogUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.contract.PlainActionView;
import app.di.DaggerSettingComponent;
import app.startup.HierarchyFlags;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.SettingPresenter;

import api.ApiConstants;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.integration.AppManager;

/**
 * Settings screen: notification switch, cache size and clearing, account cancellation, logout, and
 * links to the about, agreement and privacy pages. Logout and the onUserWrittenOff callback end in
 * the same state: session keys removed, login screen opened, every other activity closed.
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements PlainActionView {


    @BindView(R.id.bar_back)
    ImageView bluebarBack;
    @BindView(R.id.bar_title)
    TextView bluebarTitle;
    @BindView(R.id.setting_version_tv)
    TextView settingVersiontv;
    @BindView(R.id.setting_about_rll)
    RelativeLayout settingAboutRll;
    @BindView(R.id.setting_notice_rll)
    RelativeLayout setitng_notice_rll;
    @BindView(R.id.setting_clear_msg)
    TextView settingClearMsg;
    @BindView(R.id.quit_clear)
    TextView quitClear;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_sengming)
    TextView tvSengming;
    @BindView(R.id.setting_title)
    TextView settingTitle;
    @BindView(R.id.settingclear_next_ic)
    ImageView settingclearNextIc;
    @BindView(R.id.setting_version)
    TextView settingVersion;
    @BindView(R.id.setting_about_title)
    TextView settingAboutTitle;
    @BindView(R.id.tv_zx)
    TextView tvZx;
    @BindView(R.id.ll1)
    LinearLayout pushSwitchRow;
    @BindView(R.id.add_MySwitch)
    Switch addMySwitch;

    /**
     * Cached result of getVersionName; it stays null when the package lookup fails.
     */
    private String versionName;
    /**
     * Push setting as last sent to the presenter. It starts from the launching intent's "flag"
     * extra and is compared with the switch state so that repeated values are not sent again.
     */
    private boolean flagExtra;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Builds the Dagger component from the app-wide AppComponent, with this activity as the view,
     * then injects mPresenter. The presenter calls in the click handlers and the switch listener
     * depend on this having run.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 版本名
     */
    public String getVersionName() {

        // Reads versionName from this app's own package record. Any exception, including
        // PackageManager.NameNotFoundException, is printed, and the method returns null instead of
        // throwing.
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    getPackageName(), 0);
            versionName = packageInfo.versionName;
            Log.i("versions", "getVersion: "+versionName);
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        bluebarTitle.setText("设置");

        // A missing extra reads as false, so the switch starts off unless the caller passes
        // flag=true.
        flagExtra = getIntent().getBooleanExtra("flag",false);
        System.out.println("====33333=====" + flagExtra);
        // The listener is attached before setChecked below, so setChecked(flagExtra) may fire it,
        // but isChecked then equals flagExtra and the guard skips the presenter. Example: with
        // flag=true, setChecked(true) calls back with true, and true != true is false, so no
        // request is sent. A later user toggle to off gives false != true, so flagExtra becomes
        // false and updatePersonalized(false) is sent.
        addMySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked != flagExtra) {
                    flagExtra = isChecked;
                    mPresenter.updatePersonalized(flagExtra);
                }
            }
        });
        addMySwitch.setChecked(flagExtra);

        //获取apk文件版本
        getVersionName();

        updateCacheSize();
        // The version text shown comes from AppUtils.getAppVersionName, not from the versionName
        // field filled just above.
        settingVersiontv.setText(AppUtils.getAppVersionName(this));

    }

    /**
     * One handler serves the seven clickable ids. The binding class wires each of them to this
     * method, and the switch on getId picks the action.
     */
    @OnClick({R.id.bar_back, R.id.tv_zx,R.id.quit_clear, R.id.setting_about_rll, R.id.setting_notice_rll, R.id.tv_agreement, R.id.tv_sengming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.tv_zx:
                // Account cancellation is only requested here. The dialog closes right after
                // writeOffUser is issued, and session clean-up happens later in onUserWrittenOff.
                final ConfirmDialog dialog1 = new ConfirmDialog(this);
                dialog1.setMessage("您确定要注销账号吗？\n此操作请慎重点击");
                dialog1.setPositiveButton("确定", new ConfirmDialog.OnPositiveListener() {
                    @Override
                    public void onPositiveClick() {
                        //实现注销逻辑
                        mPresenter.writeOffUser();
                        dialog1.dismiss();
                    }
                });
                dialog1.setNegativeButton("取消", new ConfirmDialog.OnNegativeListener() {
                    @Override
                    public void onNegativeClick() {
                        dialog1.dismiss();
                    }
                });
                dialog1.show();
                break;
            case R.id.quit_clear:
                // These are the same keys, in the same order, as in onUserWrittenOff. A key added
                // to only one list survives logout on the other path.
                SpUtils.getDefault().remove("TOKEN");
                SpUtils.getDefault().remove("invitationCode");
                SpUtils.getDefault().remove("userloginphone");
                SpUtils.getDefault().remove("userId");
                SpUtils.getDefault().remove("userSig");
                SpUtils.getDefault().remove("user_type");
                SpUtils.getDefault().remove("invitedata");
                SpUtils.getDefault().remove(HierarchyFlags.HAS_PARENT_KEY);

                // Login is started before the other activities are closed. killAll is given
                // OneKeyLoginActivity as the class to keep, so the new login screen stays open
                // while the rest of the stack is closed.
                startActivityForResult(new Intent(this, OneKeyLoginActivity.class), 1);
                AppManager.getAppManager().killAll(OneKeyLoginActivity.class);
                finish();
                break;
            case R.id.setting_about_rll://关于我们
                Intent intent1 = new Intent(this, CommonWebviewActivity.class);
                intent1.putExtra("titleName", "关于我们");
                // The page address is the API base plus a fixed relative path, passed as the "url"
                // extra with the header text in "titleName".
                intent1.putExtra("url", ApiConstants.BASE_URL + "h5/about_con.html");
                startActivity(intent1);
                break;
            case R.id.setting_notice_rll://清理缓存
                final ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.setMessage("将清理所有图片以及内容缓存");
                dialog.setPositiveButton("确定", new ConfirmDialog.OnPositiveListener() {
                    @Override
                    public void onPositiveClick() {
                        //实现清理逻辑
                        CacheUtils.clearAppCache(SettingActivity.this);
                        // The label is set to a fixed value instead of being measured again
                        // through updateCacheSize.
                        settingClearMsg.setText("0.0M");
                        ToastUtils.showShortToast("缓存已清理");
                        dialog.dismiss();
                    }
                });
                dialog.setNegativeButton("取消", new ConfirmDialog.OnNegativeListener() {
                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.tv_agreement:
                //使用协议
                startActivity(new Intent(this, ServiceActivity.class));
                break;
            case R.id.tv_sengming://隐私政策
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
        }
    }

    /**
     * Gets the size string from CacheUtils.getTotalCacheSize. Any exception is printed, and the
     * label keeps whatever it showed before.
     */
    private void updateCacheSize() {
        try {
            String totalCacheSize = CacheUtils.getTotalCacheSize(this);
            settingClearMsg.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        // Shows a loading dialog tied to this activity while a presenter request runs; hideLoading
        // dismisses it through the same static helper.
        LoadingDialogUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    /**
     * Reached after account cancellation rather than from the logout button. It runs the same
     * clean-up and navigation, including request code 1 on the login intent.
     */
    @Override
    public void onUserWrittenOff() {
        //退出清除信息
        SpUtils.getDefault().remove("TOKEN");
        SpUtils.getDefault().remove("invitationCode");
        SpUtils.getDefault().remove("userloginphone");
        SpUtils.getDefault().remove("userId");
        SpUtils.getDefault().remove("userSig");
        SpUtils.getDefault().remove("user_type");
        SpUtils.getDefault().remove("invitedata");
        SpUtils.getDefault().remove(HierarchyFlags.HAS_PARENT_KEY);
        startActivityForResult(new Intent(this, OneKeyLoginActivity.class), 1);
        AppManager.getAppManager().killAll(OneKeyLoginActivity.class);
        finish();
    }

    @Override
    public void onStopAction() {

    }
}
