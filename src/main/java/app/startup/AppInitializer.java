/*
 * Runs the application's start-up work as an AppLifecycles delegate. A static block sets
 * SmartRefreshLayout defaults once, when the class loads, so every refresh layout built afterwards
 * gets a classic header, a classic footer and the same scroll flags. onCreate starts AppStartup
 * and Fresco, then calls initSdks only when the stored "isFarst" flag is true. initSdks sets
 * WebView data-directory suffixes on Android P and later, then starts the share, toast, X5,
 * SdkManager, phone-auth, Kepler and Umeng SDKs in that order. Helper methods read the channel
 * name from manifest meta-data and look up the current process name.
 */
package app.startup;

import app.share.AppUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;

import sdk.SdkManager;

import boot.AppStartup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import cn.jiguang.share.android.api.AbsPlatform;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatformConfig;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.login.KeplerApiManager;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

import com.jess.arms.base.delegate.AppLifecycles;

public class AppInitializer implements AppLifecycles {

    static {
        // Lets AppCompat load vector drawables from resources; it sits in the static block so it
        // is set before any activity inflates one.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(18.0F);
            }
        });


        // Applied to each new refresh layout: automatic load-more and overscroll are off, but
        // load-more still works when the content does not fill the screen.
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(Context context, RefreshLayout layout) {
                //全局刷新默认参数
                layout.setEnableAutoLoadMore(false);
                layout.setEnableOverScrollDrag(false);
                layout.setEnableOverScrollBounce(false);
                layout.setEnableLoadMoreWhenContentNotFull(true);
                layout.setEnableScrollContentWhenRefreshed(false);
            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {



    }

    @Override
    public void onCreate(Application application) {
        try{
            // AppStartup runs before Fresco. Any exception in this block is printed and swallowed,
            // so a failure in either step skips the SDK step while the app keeps running.
            AppStartup.init(application);
            // Fresco is set up with buffer memory chunks and the Java transcoder; the trailing
            // null and false are passed to Fresco.initialize as they are.
            Fresco.initialize(application, ImagePipelineConfig.newBuilder(application).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER).build(), null, false);

            // If the flag was never stored, the default false applies and no SDK starts here;
            // initSdks is public and static, so it can be called again on its own later.
            if(SpUtils.getDefault().getBoolean("isFarst",false))
            initSdks(application);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * A single try covers every step, so one exception stops all the SDKs after it; for example, a
     * failure in the X5 setup leaves SdkManager, phone auth, Kepler and Umeng uninitialised.
     */
    public static void initSdks(Application application){
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                // This must run before any WebView is used in the process, because the platform
                // accepts a data-directory suffix only before first use.
                setWebViewProcessSuffix(application);
            }

            //极光分享
            JShareInterface.setDebugMode(true);
            JShareInterface.init(application, new PlatformConfig()
                    .setWechat("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
            );

            //初始化吐司管理器
            ToastUtils.setApp(application);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                //webview数据存储隔离
                AppUtils.setWebViewDataDirectorySuffix(application);
            }

            //腾讯X5
            QbSdk.setDownloadWithoutWifi(true);
            // Both callbacks are empty, so the outcome of the X5 initialisation is ignored.
            QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean b) {
                }

                @Override
                public void onCoreInitFinished() {
                }
            };
            // Passes the context held by AbsPlatform, not the application argument, and runs after
            // JShareInterface.init.
            QbSdk.initX5Environment(AbsPlatform.getApplicationContext(), cb);


            SdkManager.getInstance().init(application);


            //号码认证
            PhoneNumberAuthHelper mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(application, new TokenResultListener() {
                @Override
                public void onTokenSuccess(String s) {
                    Log.e("init", "onTokenSuccess: "+s);

                }

                @Override
                public void onTokenFailed(String s) {
                    Log.e("init", "onTokenFailed: "+s);

                }
            });


            String authInfo="YOUR_AUTH_SDK_INFO";
            mAlicomAuthHelper.setAuthSDKInfo(authInfo);

            mAlicomAuthHelper.getReporter().setLoggerEnable(false);//是否打印日志

            //京东开普勒
            KeplerApiManager.asyncInitSdk(application, "YOUR_KEPLER_APP_KEY", "YOUR_KEPLER_APP_SECRET", new AsyncInitListener() {


                @Override
                public void onSuccess() {
                    Log.e("Kepler", "Kepler asyncInitSdk onSuccess ");
                }

                @Override
                public void onFailure() {
                    Log.e("Kepler", "Kepler asyncInitSdk 授权失败，请检查lib 工程资源引用；包名,签名证书是否和注册一致");
                }
            });

            String channelName=getChannelName(application);
            //友盟初始化
            UMConfigure.init(application, "YOUR_UMENG_APP_KEY", TextUtils.isEmpty(channelName) ? "kxx" : channelName, 1, "");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //读取渠道名
    public static String getChannelName(Context ctx) {
        // Reads CHANNEL_NAME from the application's manifest meta-data; a missing package info or
        // a NameNotFoundException gives null, and the exception's stack trace is printed.
        try {
            ApplicationInfo applicationInfo = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo == null) {
                return null;
            }

        return applicationInfo.metaData.getString("CHANNEL_NAME");
    } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
    }return null;
}

    /**
     * Gives each non-main process its own WebView data directory named after that process, so a
     * process called "pkg:remote" uses the suffix "pkg:remote"; the main process, whose name
     * equals the package name, keeps the default directory.
     */
    public static void setWebViewProcessSuffix(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getCurrentProcessName(context);
            if (!context.getPackageName().equals(processName)) {
                //非主进程的WebView使用独立的数据目录
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Finds this process's name by matching its pid against the running app processes; returns
     * null for a null context or when no entry matches.
     */
    public static String getCurrentProcessName(Context appContext) {
        if (appContext == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    @Override
    public void onTerminate(Application application) {

    }
}
