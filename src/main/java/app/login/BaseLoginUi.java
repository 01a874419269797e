/*
 * Shared base for the one-key login page layouts built on PhoneNumberAuthHelper: create picks a
 * subclass from the UI type, subclasses register their layout and UI config on the helper in
 * configure, and release clears the listeners and both register configs from that same helper. It
 * keeps the activity, its application context, and the screen width and height in dp that
 * updateScreenSize computes for the current orientation; createTextView builds a title label for a
 * RelativeLayout.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.onekeylogin.Constant;

import app.share.ScreenUtils;
import com.jess.arms.utils.ArmsUtils;

public abstract class BaseLoginUi implements LoginUi {

    public Context appContext;
    public Activity activity;

    public PhoneNumberAuthHelper authHelper;
    /**
     * Screen size in dp, with width and height following the orientation; both stay 0 until
     * updateScreenSize runs.
     */
    public int screenWidth;
    public int screenHeight;

    /**
     * Does nothing here; subclasses that must react to the page resuming override it.
     */
    @Override
    public void onResume() {

    }

    public BaseLoginUi(Activity context, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        this.activity = context;
        this.appContext = context.getApplicationContext();
        authHelper = phoneNumberAuthHelper;
    }


    /**
     * Any type without a case here returns null, so the caller gets no LoginUi to configure.
     */
    public static LoginUi create(Constant.UI_TYPE type, Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        switch (type) {
            case FULL_PORT:
                return new FullPortLoginUi(activity, phoneNumberAuthHelper);

            case FULL_LAND:
                return new FullLandLoginUi(activity, phoneNumberAuthHelper);

            case DIALOG_BOTTOM:
                return new DialogBottomLoginUi(activity, phoneNumberAuthHelper);

            case CUSTOM_VIEW:
                return new CustomViewLoginUi(activity, phoneNumberAuthHelper);

            case CUSTOM_XML:
                return new CustomXmlLoginUi(activity, phoneNumberAuthHelper);
        }
        return null;
    }

    /**
     * Undoes registrations on the shared helper: both listeners are set to null and both the view
     * and XML register configs are removed.
     */
    @Override
    public void release() {
        authHelper.setAuthListener(null);
        authHelper.setUIClickListener(null);
        authHelper.removeAuthRegisterViewConfig();
        authHelper.removeAuthRegisterXmlConfig();
    }

    /**
     * Builds a label 50dp tall, marginTop dp below the top of its RelativeLayout parent, centered
     * horizontally, with 13dip black text.
     */
    protected View createTextView(int marginTop) {
        TextView textView = new TextView(appContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ArmsUtils.dip2px(appContext, 50));
        layoutParams.setMargins(0, ArmsUtils.dip2px(appContext, marginTop), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        textView.setText(R.string.phone_login_ui_title);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    /**
     * Worked example: 1080x2340 px at density 3.0 gives 360x780 dp, since 1080 / 3 + 0.5 truncates
     * to 360. A portrait orientation forces ROTATION_180, keeping width 360 and height 780; a
     * landscape one forces ROTATION_90, swapping to width 780 and height 360. Any other
     * orientation keeps the display's actual rotation.
     */
    protected void updateScreenSize(int orientation) {
        float density = appContext.getResources().getDisplayMetrics().density;
        int screenHeightDp = (int) (ScreenUtils.getScreenHeight(appContext) / density + 0.5f);
        int screenWidthDp = (int) (ScreenUtils.getScreenWidth(appContext) / density + 0.5f);
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        int rotation = defaultDisplay.getRotation();
        // BEHIND is resolved to the activity's own requested orientation before it is classified.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            orientation = activity.getRequestedOrientation();
        }
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            //此时为竖屏
            rotation = Surface.ROTATION_180;
        } else
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    || orientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
                //此时为横屏
                rotation = Surface.ROTATION_90;
            }


        switch (rotation) {
            case Surface.ROTATION_0:
                screenWidth = screenWidthDp;
                screenHeight = screenHeightDp;
                break;
            case Surface.ROTATION_90:
                screenWidth = screenHeightDp;
                screenHeight = screenWidthDp;
                break;
            case Surface.ROTATION_180:
                screenWidth = screenWidthDp;
                screenHeight = screenHeightDp;
                break;
            case Surface.ROTATION_270:
                screenWidth = screenHeightDp;
                screenHeight = screenWidthDp;
                break;
        }
    }
}
