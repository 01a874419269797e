package com.jalrirex.kxx.wallet;

import static com.jalrirex.kxx.wallet.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.InitPropertActivity;
import com.jalrirex.kxx.mvp.ui.activity.IntoEquityActivity;
import com.jalrirex.kxx.mvp.ui.activity.SignatureActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J35: transfer shares to the superior, sign the contract, and open the contracts. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        Screens.fresh();
    }

    @Test
    public void transferToTheVerifiedSuperiorAndSign() {
        InitPropertActivity screen = Screens.open(InitPropertActivity.class,
                Screens.intent(InitPropertActivity.class).putExtra("giveMin", 100));
        RecyclerView users = screen.findViewById(R.id.recycler);
        View verified = Screens.row(users, 0);
        assertEquals("李四", text(verified, R.id.user_name));
        assertEquals("转赠", text(verified, R.id.state_btn));
        View unverified = Screens.row(users, 1);
        assertEquals("未认证", text(unverified, R.id.state_btn));

        Screens.aSecondLater();
        unverified.findViewById(R.id.w_logOut).performClick();
        assertEquals("受赠用户未实名认证，不支持转赠", ShadowToast.getTextOfLatestToast());
        Screens.aSecondLater();
        verified.findViewById(R.id.w_logOut).performClick();
        PopupWindow popup = shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow();
        View form = popup.getContentView();
        assertEquals("139****0001", text(form, R.id.tv_phone));
        assertEquals("100", text(form, R.id.et_amount));
        form.findViewById(R.id.reduce).performClick();
        assertEquals("100", text(form, R.id.et_amount));
        form.findViewById(R.id.add).performClick();
        form.findViewById(R.id.add).performClick();
        form.findViewById(R.id.reduce).performClick();
        assertEquals("200", text(form, R.id.et_amount));

        form.findViewById(R.id.bt_confirm).performClick();
        AppTestSupport.waitUntil(screen::isFinishing);
        String body = Backend.lastRequest("/api/asset/capital/submitSignature").body;
        assertTrue(body, body.contains("\"targetMemberUuid\":\"m-1\"") && body.contains("\"stockQuantity\":\"200\""));
        SignatureActivity sign = Screens.next(screen, SignatureActivity.class);
        assertEquals(Backend.url() + "h5/sign.html?member=m-1&quantity=200", sign.getIntent().getStringExtra("url"));
        assertTrue(!popup.isShowing());
    }

    @Test
    public void theContractsOpenTheirSigningOrSignedPage() {
        IntoEquityActivity contracts = Screens.open(IntoEquityActivity.class, Screens.intent(IntoEquityActivity.class));
        RecyclerView list = contracts.findViewById(R.id.recycler);
        assertEquals("待签署", text(Screens.row(list, 0), R.id.txt_status));
        assertEquals("赠送协议：c-1", text(Screens.row(list, 0), R.id.txt_number));
        assertEquals(View.GONE, Screens.row(list, 2).findViewById(R.id.btn_generate).getVisibility());
        String body = Backend.lastRequest("/api/asset/transferContract/contractPage").body;
        assertTrue(body, body.contains("\"pageNum\":1") && body.contains("\"pageSize\":20"));

        Screens.aSecondLater();
        Screens.row(list, 0).findViewById(R.id.btn_generate).performClick();
        SignatureActivity signing = Screens.next(contracts, SignatureActivity.class);
        assertEquals(Backend.url() + "h5/sign.html?contract=c-1", signing.getIntent().getStringExtra("url"));
        Screens.aSecondLater();
        Screens.row(list, 1).findViewById(R.id.btn_generate).performClick();
        assertEquals(Backend.url() + "h5/view.html?contract=c-2",
                Screens.next(contracts, SignatureActivity.class).getIntent().getStringExtra("url"));

        // The signing page calls Android.addcard() when the signature is done.
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) signing.findViewById(R.id.webView1)).getView();
        ((SignatureActivity.AddCardInterface) shadowOf(web).getJavascriptInterface("Android")).addcard();
        assertTrue(signing.isFinishing());
        Screens.next(signing, IntoEquityActivity.class);
    }
}
