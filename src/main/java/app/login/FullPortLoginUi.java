/*
 * Sets up the SDK's full-screen portrait auth page. configure() clears custom views and XML
 * layouts left on the shared helper, then installs one config: the app's two agreement links, an
 * unchecked agreement box, a white status bar with dark icons, an orange title bar for the
 * agreement web pages, and the text of the link to log in with another number.
 */
package app.login;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import api.ApiConstants;

/**
 * 竖屏全屏: the SDK's own full-screen auth page in portrait, with the app's privacy links and
 * colours.
 */
public class FullPortLoginUi extends BaseLoginUi {

    public FullPortLoginUi(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        super(activity, phoneNumberAuthHelper);
    }

    @Override
    public void configure() {
        // Without these two calls, views registered earlier on the same helper would also show on
        // this page.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        // API 26 throws when a translucent activity asks for a fixed orientation.
        int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("服务协议", ApiConstants.BASE_URL + "h5/deal.html")
                .setAppPrivacyTwo("隐私声明", ApiConstants.BASE_URL + "smallh5/app/privacy.html")
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#EF5C35"))
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setSwitchAccText("切换其他手机号")
                .setStatusBarColor(Color.WHITE)
                .setLightColor(true)
                .setWebNavColor(Color.parseColor("#F77442"))
                .setWebNavTextColor(Color.WHITE)
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(screenOrientation)
                .create());
    }
}
