/*
 * Hosts five bottom tabs as fragments and runs the startup sequence. initData stores an invite
 * code taken from the launch intent's data, reads the local version code and channel, adds all tab
 * fragments and asks the presenter for an advertisement. The presenter answers through
 * showAdvertisement, which either shows an ad dialog or starts an update check answered through
 * showAppUpdate; that shows the update flow or the home sign-in dialog. Tab changes come from
 * radio button clicks and from EventBus events tagged skip, couponSkip and skipLogin, all ending
 * in selectTab, which updates currentTab. Back steps to the first tab, then needs a second press
 * within a second to exit.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.dialog.CommonDialog;
import com.jalrirex.kxx.mvp.model.entity.AppUpdate;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GuangGaoBeans;
import com.jalrirex.kxx.mvp.presenter.MainPresenter;
import com.jalrirex.kxx.mvp.ui.fragment.ClassificationFragment;
import com.jalrirex.kxx.mvp.ui.fragment.MeFragment;
import com.jalrirex.kxx.mvp.ui.fragment.MenuFragment;
import com.jalrirex.kxx.mvp.ui.fragment.PropertyFragment;
import com.jalrirex.kxx.mvp.ui.fragment.ShoppingFragment;

import app.share.AppUtils;
import app.share.ConfirmDialog;
import app.share.DeviceVersionProvider;
import common.FragmentSwitcher;
import app.share.ImageFileUtils;
import app.share.SpUtils;
import app.share.ToastUtils;
import app.share.UpdateDialog;

import app.di.DaggerMainComponent;

import app.contract.MainView;

import app.startup.HierarchyFlags;

import statusbar.StatusBarUtils;

import api.ApiConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.integration.AppManager;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView {
    /**
     * Static, so the double-press window is shared by all instances and outlives a recreated
     * activity; exitHandler resets it.
     */
    private static boolean exitPressed = false;
    @BindView(R.id.main_menu)
    RadioButton mainMenu;
    @BindView(R.id.main_shopping)
    RadioButton mainShopping;
    @BindView(R.id.main_property)
    RadioButton mainProperty;
    @BindView(R.id.main_me)
    RadioButton mainMe;
    @BindView(R.id.main_fragme)
    FrameLayout mainFragme;
    @BindView(R.id.main_rdiogroup)
    RadioGroup mainRdiogroup;
    @BindView(R.id.main_classification)
    RadioButton mainClassification;
    @BindView(R.id.img_gf)
    ImageView img_gf;
    /**
     * Index into fragments; its default of 0 matches the menu tab that initFragments shows first.
     */
    public int currentTab;
    private int versionCode;//当前版本号
    private String channel;
    private String downloadUrl;//下载链接
    private Dialog dialog;
    /**
     * Constant initializers make these compile-time constants, which lets skip use them as case
     * labels; each also fixes one fragment's slot in fragments.
     */
    private final int tabMenu = 0;
    private final int tabShopping = 1;
    private final int tabProperty = 2;
    private final int tabMe = 3;
    private final int tabClassification = 4;
    /**
     * One slot per tab constant, filled by initFragments before any tab switch reads it.
     */
    private Fragment[] fragments = new Fragment[5];
    private ClassificationFragment classificationFragment;
    private ShoppingFragment shoppingFragment;
    private PropertyFragment propertyFragment;
    private MeFragment meFragment;
    private MenuFragment menuFragment;

    @BindView(R.id.pdd_fc_layout)
    RelativeLayout pdd_fc_layout;


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // The bundles are emptied before the framework writes its own state into them, so anything
        // already in them is dropped.
        outState.clear();
        outPersistentState.clear();
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.clear();
        super.onSaveInstanceState(outState);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {

    }


    private void handleBackPress() {
        // Off the menu tab, back only returns to it; on the menu tab the first press arms the flag
        // and the second exits.
        if (!exitPressed) {
            if (currentTab != 0) {
                // Goes through the EventBus skip subscriber, the same path other screens use,
                // which lands in skip(0).
                EventBus.getDefault().post(0, "skip");
            } else {
                exitPressed = true;
                Toast.makeText(getApplicationContext(), "再按一次返回键退出酷消销", Toast.LENGTH_SHORT).show();
                // Example: a press at 0 ms arms the flag and the message at 1000 ms clears it; a
                // second press at 600 ms still sees the flag and exits the app.
                exitHandler.sendEmptyMessageDelayed(0, 1000);
            }
        } else {
            AppManager.getAppManager().appExit();
        }
    }

    /**
     * Created during field initialization on the main thread, so messages are handled on the main
     * looper.
     */
    Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            exitPressed = false;
        }
    };

    private String appPackage = "com.jalrirex.kxx";
    String marketPackage = "com.tencent.android.qqdownloader";
    /**
     * Reached only when the server reports a newer version code than the installed one.
     */
    private void showUpdateDialog(AppUpdate appUpdate) {
        final UpdateDialog updateDialog = new UpdateDialog(this, appUpdate);
        updateDialog.setConfirmAction("立即更新", new UpdateDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                updateDialog.dismiss();
                isPackageInstalled(getApplicationContext(), appPackage);
                // The confirm action opens the store page for this package in the given market
                // app, then opens downloadUrl in an ACTION_VIEW activity.
                openMarket(getApplicationContext(), appPackage, marketPackage);
                // downloadUrl is set by showAppUpdate before this dialog can be shown.
                Uri uri = Uri.parse(downloadUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        updateDialog.setCancelAction("取消", new UpdateDialog.CancelListener() {
            @Override
            public void onCancel() {
                updateDialog.dismiss();
            }
        });
        updateDialog.show();
    }

    /**
     * Creates each fragment once and adds them all through FragmentSwitcher, with the menu tab
     * shown first. Must run before selectTab, skip or couponSkip, which use these fields.
     */
    private void initFragments() {
        menuFragment = MenuFragment.newInstance();
        classificationFragment = ClassificationFragment.newInstance();
        shoppingFragment = ShoppingFragment.newInstance();
        propertyFragment = PropertyFragment.newInstance();
        meFragment = MeFragment.newInstance();
        fragments[tabMenu] = menuFragment;
        fragments[tabShopping] = shoppingFragment;
        fragments[tabProperty] = propertyFragment;
        fragments[tabMe] = meFragment;
        fragments[tabClassification] = classificationFragment;
        FragmentSwitcher.addFragments(getSupportFragmentManager(), fragments, R.id.main_fragme, tabMenu);
    }

    /**
     * Plays the animated drawable in the floating layer at high priority with automatic disk
     * caching.
     */
    private void loadGif(ImageView ui) {
        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(this)
                .asGif()
                .load(R.drawable.pdd_gf)
                .apply(requestOptions)
                .into(ui);
    }

    /**
     * Updates currentTab before showing, and callers compare against it first so the current tab
     * is not shown twice.
     */
    private void selectTab(int t) {
        currentTab = t;
        FragmentSwitcher.showFragment(currentTab, fragments);
    }

    private void showHomeDialog() {
        // The dialog appears only while HierarchyFlags.parentChecked is true; onShow clears it, so
        // it shows once until the flag is set again.
        if (HierarchyFlags.parentChecked) {
            dialog = CommonDialog.showHomeDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // An empty TOKEN means no logged-in user, so the tap goes to login instead of
                    // the sign-in web page.
                    if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                        Intent intent = new Intent(MainActivity.this, OneKeyLoginActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MainActivity.this, TwoLevelWebviewActivity.class);
                        intent.putExtra("url", ApiConstants.BASE_URL + "smallh5/inline/signr/index.html");
                        intent.putExtra("bannerName", "签到有礼");
                        intent.putExtra("shareTitle", "集酷币，抵现金");
                        intent.putExtra("shareDes", "签到即领，连签7天更有豪礼");
                        startActivity(intent);
                    }
                }
            });
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    HierarchyFlags.parentChecked = false;
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Once the floating layer is tapped, three_splash is stored as true, so later
                    // dismissals no longer show it.
                    if (!SpUtils.getDefault().getBoolean("three_splash", false)) {
                        pdd_fc_layout.setVisibility(View.VISIBLE);
                        loadGif(img_gf);
                        pdd_fc_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SpUtils.getDefault().putBoolean("three_splash", true);
                                pdd_fc_layout.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            });
            dialog.show();
        }

    }

    @Override
    public void showAdvertisement(BaseResponse<GuangGaoBeans> data) {
        // Without ad data this goes straight to the update check. In this method the ad branch
        // never starts the update check, and it shows nothing when parentChecked is false.
        if (data.getData() == null || data.getData().getPalyAdvertising() == null || data.getData().getPalyAdvertising() == null) {
            Log.i("版本号", "onCreate: " + versionCode + "--" + channel);
            mPresenter.checkAppUpdate(channel);
        } else {
            if (HierarchyFlags.parentChecked) {
                dialog = CommonDialog.showGgDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                            Intent intent = new Intent(MainActivity.this, OneKeyLoginActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(MainActivity.this, BannerDetailActivity.class);
                            intent.putExtra("bannerName", data.getData().getPalyAdvertising().getName());
                            intent.putExtra("url", data.getData().getPalyAdvertising().getUrl());
                            intent.putExtra("shareTitle", data.getData().getPalyAdvertising().getShareTitle());
                            intent.putExtra("shareDes", data.getData().getPalyAdvertising().getShareDescribe());
                            startActivity(intent);
                            // When logged in, this activity finishes after opening the ad page.
                            finish();
                        }
                    }
                });
                ImageView iv = dialog.findViewById(R.id.iv);
                // The ad image is center-cropped with corners rounded by 25 dp converted to
                // pixels.
                Glide.with(this)
                        .load(data.getData().getPalyAdvertising().getPic())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(this, 25.0F))))
                        .into(iv);
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        HierarchyFlags.parentChecked = false;
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (!SpUtils.getDefault().getBoolean("three_splash", false)) {
                            pdd_fc_layout.setVisibility(View.VISIBLE);
                            loadGif(img_gf);
                            pdd_fc_layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SpUtils.getDefault().putBoolean("three_splash", true);
                                    pdd_fc_layout.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    public void showAppUpdate(BaseResponse<AppUpdate> data) {
        // A failed response skips the update check and falls through to the home dialog.
        if (data.isSuccess()) {
            String versionsNumber = data.getData().getVersionsNumber();
            downloadUrl = data.getData().getDownload_url();
            // versionsNumber must be a decimal integer string, or parseInt throws. Example:
            // installed code 12 and server "15" give 12 < 15, so the update path runs; server "12"
            // leads to the home dialog.
            int lastVersionCode = Integer.parseInt(versionsNumber);
            if (versionCode < lastVersionCode) {
                // Stored as true once the user declined the explanation dialog; it picks the toast
                // over showing that dialog again.
                boolean mainPermission = SpUtils.getDefault().getBoolean("isMainPermission");
                // With storage permissions already granted, the update dialog shows at once.
                if (AppUtils.checkPermissions(this)) {
                    showUpdateDialog(data.getData());
                } else {
                    if (!mainPermission) {
                        ConfirmDialog confirmDialog = new ConfirmDialog(MainActivity.this);
                        confirmDialog.setMessage("酷消销有新版本更新，应工信部关于用户隐私相关要求，自动更新功能需要您授予读取文件和存储权限才可正常使用");
                        confirmDialog.setPositiveButton("确定", new ConfirmDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveClick() {
                                // The permission result arrives later in
                                // onRequestPermissionsResult, which runs the update check again on
                                // grant.
                                AppUtils.requestPermissions(MainActivity.this);
                                showUpdateDialog(data.getData());
                                confirmDialog.dismiss();
                            }
                        });
                        confirmDialog.setNegativeButton("取消", new ConfirmDialog.OnNegativeListener() {
                            @Override
                            public void onNegativeClick() {
                                // Remembers the refusal, so later checks show only a toast
                                // pointing to system settings.
                                SpUtils.getDefault().putBoolean("isMainPermission", true);
                                confirmDialog.dismiss();
                            }
                        });
                        confirmDialog.show();
                    } else {
                        ToastUtils.showShortToast("有新版本更新，您需前往设置-权限管理开启读取和存储权限才能使用自动更新功能");
                    }
                }
            } else {
                showHomeDialog();
            }
        } else {
            showHomeDialog();

        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Supplies mPresenter, which initData and the event handlers call.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build().inject(this);
    }

    @Override
    public void initData(Bundle bundle) {

        Intent intent = getIntent();
        if (intent != null) {
            String invitationCodes = intent.getDataString();
            String result = intent.toUri(0);
            Log.i("邀请码", "onCreate: " + intent + "\n" + result);
            intent.getExtras();
            Log.i("邀请码2", "onCreate: " + invitationCodes);
            int keyIndex = invitationCodes != null ? invitationCodes.indexOf("w_cp_u_id") : -1;
            int codeStart = keyIndex + 10;
            int codeEnd = invitationCodes != null ? invitationCodes.indexOf("&") : -1;
            // Skipped when there is no data, no key, or no "&" at or after the code start. A code
            // at the end of the string, or an "&" that appears only before the key, stores
            // nothing.
            if (invitationCodes != null && keyIndex >= 0 && codeStart <= invitationCodes.length() && codeEnd >= codeStart) {
                String invitationCodeString = invitationCodes.substring(codeStart, codeEnd);
                Log.i("截取", "onCreate: " + invitationCodeString);
                // Posted sticky so subscribers that register later still receive it. It is also
                // kept in the u_id preferences under str2.
                EventBus.getDefault().postSticky(invitationCodeString);
                SharedPreferences shared = getSharedPreferences("u_id", MODE_PRIVATE);
                SharedPreferences.Editor editor = shared.edit();
                editor.putString("str2", invitationCodeString);
                // commit writes synchronously on this thread before initData continues.
                editor.commit();
            }
        }

        // Both values must be set before requestAdvertisement, because its callback sends channel
        // to the update check and compares versionCode.
        versionCode = DeviceVersionProvider.getVersionCode(this);//获取当前版本号
        channel = DeviceVersionProvider.getChannel(this);
        initFragments();
        mPresenter.requestAdvertisement();
    }

    /**
     * Returns true when packageName is among all installed package names, and false when the
     * package list is null.
     */
    public boolean isPackageInstalled(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从installedPackages中将包名字逐一取出，压入packageNames中
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                String packName = installedPackages.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }


    /**
     * Fails fast on a null intent before ArmsUtils starts the activity.
     */
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Subscriber(tag = "couponSkip")
    public void couponSkip(String catId) {
        skip(tabMenu);
        if (catId != null) {
            menuFragment.selectTabById(catId);
        }
    }

    /**
     * Opens the store page for appPackageName as a market URI, limited to marketPackageName when
     * that is non-empty. Any failure to start it, such as no app handling the intent, is caught
     * and only printed. An empty app package does nothing.
     */
    public void openMarket(Context context, String appPackageName, String marketPackageName) {
        try {
            if (TextUtils.isEmpty(appPackageName)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + appPackageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPackageName)) {
                goToMarket.setPackage(marketPackageName);
            }
            // Needed because callers pass the application context, and starting an activity from a
            // non-activity context requires a new task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goToMarket);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(tag = "readCount2")
    public void markMessagesRead(String getData) {
        Map<String, String> map = new HashMap<>();
        map.put("memberUuid", getData);
        mPresenter.renewMessage(map);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//捕捉返回事件按钮
        // Back goes to handleBackPress instead of super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case AppUtils.REQUEST_STORAGE:
                try {
                    // The try also catches an empty grantResults array, which the platform can
                    // deliver when the request is interrupted.
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showShortToast("未全部授权，部分功能可能无法使用！");
                    } else {
                        // Once granted, the whole update check runs again from the server
                        // response.
                        mPresenter.checkAppUpdate(channel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only on first start.
        ImageFileUtils.createAppDirectories();

    }


    @OnClick({R.id.main_menu, R.id.main_shopping, R.id.main_property, R.id.main_me, R.id.main_classification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_menu:
                if (currentTab != 0) {
                    StatusBarUtils.setStatusBarDarkMode(this, false);
                    menuFragment.onResume();
                    selectTab(0);
                }
                break;
            case R.id.main_shopping:
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    //调转登录页面
                    launchActivity(new Intent(this, OneKeyLoginActivity.class));
                    mainMenu.setChecked(true);
                } else {
                    if (currentTab != 1) {
                        // Dark status bar mode is on for shopping, property and classification,
                        // and off for menu and me.
                        StatusBarUtils.setStatusBarDarkMode(this, true);
                        shoppingFragment.onResume();
                        selectTab(1);
                    }
                }
                break;
            case R.id.main_property:
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    //调转登录页面
                    launchActivity(new Intent(this, OneKeyLoginActivity.class));
                    mainMenu.setChecked(true);
                } else {
                    if (currentTab != 2) {
                        StatusBarUtils.setStatusBarDarkMode(this, true);
                        propertyFragment.onResume();
                        selectTab(2);
                    }
                }
                break;
            case R.id.main_me:
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    //调转登录页面
                    launchActivity(new Intent(this, OneKeyLoginActivity.class));
                    mainMenu.setChecked(true);
                } else {
                    if (currentTab != 3) {
                        StatusBarUtils.setStatusBarDarkMode(this, false);
                        meFragment.onResume();
                        selectTab(3);
                    }
                }
                break;
            case R.id.main_classification:
                if (currentTab != 4) {
                    StatusBarUtils.setStatusBarDarkMode(this, true);
                    classificationFragment.onResume();
                    selectTab(4);
                }
                break;
        }
    }


    @Subscriber(tag = "outup")
    public void outup(String obj) {
        SpUtils.getDefault().remove("TOKEN");
        SpUtils.getDefault().remove("invitationCode");
        SpUtils.getDefault().remove("userloginphone");
        SpUtils.getDefault().remove("userId");
        SpUtils.getDefault().remove("userSig");
        SpUtils.getDefault().remove("user_type");
        SpUtils.getDefault().remove("invitedata");
        SpUtils.getDefault().remove(HierarchyFlags.HAS_PARENT_KEY);
        Intent intent = new Intent(this, OneKeyLoginActivity.class);
        startActivity(intent);
        AppManager.getAppManager().killActivity(OneKeyLoginActivity.class);
    }

    @Subscriber(tag = "skip")
    public void skip(int po) {
        switch (po) {
            case tabMenu:
                // The menu button is checked even when menu is already current, which resyncs the
                // radio group after a blocked tab click.
                mainMenu.setChecked(true);
                if (currentTab != 0) {
                    menuFragment.onResume();
                    selectTab(0);
                }
                break;
            case tabShopping:
                if (currentTab != 1) {
                    mainShopping.setChecked(true);
                    shoppingFragment.onResume();
                    selectTab(1);
                }
                break;
            case tabProperty:
                if (currentTab != 2) {
                    mainProperty.setChecked(true);
                    propertyFragment.onResume();
                    selectTab(2);
                }
                break;
            case tabMe:
                if (currentTab != 3) {
                    mainMe.setChecked(true);
                    meFragment.onResume();
                    selectTab(3);
                }
                break;
            // The literal 4 equals tabClassification.
            case 4:
                if (currentTab != 4) {
                    mainClassification.setChecked(true);
                    classificationFragment.onResume();
                    selectTab(4);
                }
                break;
        }
    }

    @Subscriber(tag = "skipLogin")
    public void skipLogin(int po) {
        menuFragment.resetAndReload();
        skip(tabMenu);
    }
}
