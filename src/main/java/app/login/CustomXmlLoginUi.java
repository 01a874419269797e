/*
 * Configures the one-key login page from an XML layout: configure first removes any XML or view
 * register config on the shared auth helper, registers activity_one_key_login with a delegate that
 * wires its two buttons, and then sets the page's AuthUIConfig. Both buttons quit the login page;
 * one first opens the SMS login activity for a result. release in the base class removes these
 * registrations again.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.LoginActivity;

import api.ApiConstants;
import com.jess.arms.utils.ArmsUtils;

public class CustomXmlLoginUi extends BaseLoginUi {

    public CustomXmlLoginUi(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        super(activity, phoneNumberAuthHelper);
        activity2 = activity;
    }

    /**
     * The same Activity passed to the base class, used here for the sp-to-px conversion.
     */
    private Activity activity2;


    @Override
    public void configure() {
        // Both removals run before anything is added, clearing XML and view configs that an
        // earlier configure or another LoginUi may have left on the shared helper.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();

        int screenOrientation;
        // Exactly on API 26 the page takes SCREEN_ORIENTATION_BEHIND, following the activity
        // beneath it; on every other version it is locked to sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        // The click listeners are attached inside onViewCreated through the delegate's
        // findViewById, which looks up the tv_else and tv_else2 views of this layout.
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.activity_one_key_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // 关闭一键登录页面
                        findViewById(R.id.tv_else).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes the auth page without opening anything else.
                                authHelper.quitLoginPage();

                            }
                        });
                        // 切换到短信登录页面
                        findViewById(R.id.tv_else2).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast.makeText(appContext, "切换到短信登录方式", Toast.LENGTH_SHORT).show();
                                // Request code 1002 comes back to this activity's onActivityResult
                                // when LoginActivity finishes; the auth page is quit right after
                                // starting it.
                                Intent intent = new Intent(activity, LoginActivity.class);
                                activity.startActivityForResult(intent, 1002);
                                authHelper.quitLoginPage();

                            }
                        });
                    }
                })
                .build());


        // Privacy links are BASE_URL plus relative paths; images, backgrounds and animations are
        // given as resource name strings rather than R ids, so the compiler does not check that
        // they exist. The orientation comes from the version check above.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()

                .setPrivacyBefore("请阅读并同意")//协议之前的文字
                .setPrivacyEnd("。登录即同意协议内容并使用本机号码登录")//协议之后的文字
                .setAppPrivacyOne("服务协议", ApiConstants.BASE_URL + "h5/deal.html")
                .setAppPrivacyTwo("隐私声明", ApiConstants.BASE_URL + "smallh5/app/privacy.html")
                .setAppPrivacyColor(Color.WHITE, Color.parseColor("#EF5C35"))
                .setCheckboxHidden(false)//是否隐藏CheckBox false 显示
                .setLogBtnToastHidden(false)//是否隐藏未勾选CheckBox时点击一键登录按钮弹出的吐司
                .setCheckedImgPath("ic_login_yes")//CheckBox 选中时的图片
                .setUncheckedImgPath("ic_login_no")//CheckBox 未选中时的图片
                .setWebNavReturnImgPath("back_white")//H5页面中自定义的 页面导航返回按钮资源名称
                .setWebNavColor(Color.parseColor("#F77442"))//H5页面中自定义的 页面导航栏背景色
                .setWebNavTextColor(Color.WHITE)//H5页面中自定义的 页面导航栏标题颜色
                .setWebNavTextSize(ArmsUtils.sp2px(activity2, 18))//H5页面中自定义的 页面导航栏标题字体字号
                .setNavHidden(true)//隐藏导航栏
                .setLogoHidden(true)//隐藏Logo
                .setSloganHidden(true)//是否隐藏标语
                .setSwitchAccHidden(false)//是否隐藏切换按钮
                .setSwitchAccText("切换其他手机号")//设置切换按钮文字
                .setSwitchAccTextColor(Color.WHITE)//设置切换按钮文本颜色

                .setPrivacyState(false)//设置隐私协议框默认状态是否选中

                .setLightColor(false)

                .setStatusBarHidden(false)//控制状态栏是否显示。true表示隐藏；false表示显示

                .setStatusBarColor(Color.BLACK)//设置授权页和H5页面的状态栏背景颜色

                .setWebViewStatusBarColor(Color.WHITE)//设置H5页面状态栏背景颜色

                .setWebNavTextSize(20)//H5页面中自定义的 页面导航栏标题字体大小

                .setNumberSize(20)//手机号的文字大小

                .setLogBtnBackgroundPath("shape_common_button")
                .setNumberColor(Color.WHITE)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(screenOrientation)//屏幕方向
                .create()
        );
    }

}
