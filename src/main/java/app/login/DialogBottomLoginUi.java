/*
 * Sets up the one-tap login SDK's auth page as a bottom sheet over the calling page. configure()
 * first clears any custom views or XML layouts registered on the shared helper, then installs one
 * config: two agreement links, an unchecked agreement box, and no navigation bar, logo, slogan or
 * account-switch link.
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
 * 底部弹窗: a compact auth page without navigation bar, logo or slogan, for showing at the bottom
 * of the screen over the calling page.
 */
public class DialogBottomLoginUi extends BaseLoginUi {

    public DialogBottomLoginUi(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        super(activity, phoneNumberAuthHelper);
    }

    @Override
    public void configure() {
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        // On API 26 a translucent activity that asks for a fixed orientation throws, so there the
        // page follows the orientation of the activity behind it.
        int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("服务协议", ApiConstants.BASE_URL + "h5/deal.html")
                .setAppPrivacyTwo("隐私声明", ApiConstants.BASE_URL + "smallh5/app/privacy.html")
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#EF5C35"))
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setSwitchAccHidden(true)
                .setDialogBottom(true)
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(screenOrientation)
                .create());
    }
}
