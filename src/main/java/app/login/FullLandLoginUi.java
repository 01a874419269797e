/*
 * Full-screen landscape login UI: it registers nothing in configure and only keeps the activity in
 * sensor landscape on each resume.
 */
package app.login;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 横屏全屏
 */
public class FullLandLoginUi extends BaseLoginUi {


    public FullLandLoginUi(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        super(activity, phoneNumberAuthHelper);
    }


    private int targetOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;


    @Override
    public void onResume() {
        super.onResume();
        // Sets the orientation only when it differs, avoiding a redundant request on each resume.
        int requestedOrientation = activity.getRequestedOrientation();
        if (targetOrientation != requestedOrientation) {
            activity.setRequestedOrientation(targetOrientation);
        }
    }

    @Override
    public void configure() {

    }
}
