/*
 * Sends a real Retrofit call for the home advert through the AppComponent's repository manager to
 * Backend, with failures routed to the component's RxErrorHandler. Results are delivered on the
 * main thread, so each test polls with waitUntil, which idles the main looper, until onNext has
 * filled answers or the error toast has appeared.
 */
package com.jalrirex.kxx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GuangGaoBeans;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.share.SpUtils;
import app.shop.api.ShopApiService;
import app.startup.AppInitializer;
import backend.Backend;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * A request through the app's repository manager carries the stored token in its
 * Authorization header, and an HTTP error reaches the user as ResponseErrorHandler maps it.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpPlumbingTest {

    private static final String PATH = "/api/goods/sms_home_advertise/getHomeAdvertising";

    private AppComponent appComponent;
    /**
     * Filled only on the main thread, the same thread the test polls from, so no locking is
     * needed.
     */
    private final List<BaseResponse<GuangGaoBeans>> answers = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        // Reset comes first so the 500 answer one test installs cannot reach another.
        Backend.reset();
        ApplicationImp app = ApplicationImp.getInstance();
        AppInitializer.initSdks(app); // a start after consent: the toasts have their application
        appComponent = app.getAppComponent();
    }

    private void fetchAdvert() {
        appComponent.repositoryManager().obtainRetrofitService(ShopApiService.class).getHomeAdvertising()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GuangGaoBeans>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<GuangGaoBeans> response) {
                        answers.add(response);
                    }
                });
    }

    @Test
    public void theStoredTokenGoesInTheAuthorizationHeader() {
        SpUtils.getDefault().putString("TOKEN", "token-52");
        fetchAdvert();
        AppTestSupport.waitUntil(() -> !answers.isEmpty());

        assertTrue(answers.get(0).isSuccess());
        // lastRequest returns what Backend received on PATH, so the header is checked as it
        // arrived.
        assertEquals("token-52", Backend.lastRequest(PATH).header("Authorization"));
    }

    @Test
    public void aServerErrorShowsTheMappedText() {
        // An empty 500 reply, which must never reach onNext.
        Backend.get(PATH, r -> new Backend.Answer(500, "text/plain", new byte[0]));
        fetchAdvert();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("服务器发生错误"));

        assertTrue(answers.isEmpty());
    }
}
