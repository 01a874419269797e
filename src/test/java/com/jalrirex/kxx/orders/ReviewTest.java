/*
 * Reviews a received item under Robolectric against a shared local backend. Each test opens the
 * review screen from the to-review tab, sets the two star ratings by synthetic touches, optionally
 * adds text and gallery images, then publishes. On publish the screen uploads any images first and
 * sends their URL with the ratings. It asks for the logistics rating, then the description rating,
 * before anything is sent.
 */
package com.jalrirex.kxx.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.AllOrderActivity;
import com.jalrirex.kxx.mvp.ui.activity.CommentActivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.CommentSucceedActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Orders;

/** Review a received item: both ratings, at most six images, the review sent. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    /**
     * The save endpoint. Its absence from the backend's requests proves that nothing was sent.
     */
    private static final String SAVE = "/api/goods/evaluation/saveEvaluation";

    private CommentActivityActivity review;

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    /** Opened from the 待评价 tab's 去评价 button. */
    @After
    public void tearDown() {
        Screens.settle();
    }

    @Before
    public void setUp() {
        // Taps 去评价 on the nuts gift box row and builds the review screen from the intent it
        // started.
        Screens.logIn("13800000001");
        AllOrderActivity orders = Robolectric.buildActivity(AllOrderActivity.class).setup().get();
        Screens.row(Screens.tab(orders, 4, "9"), R.id.order_stocks_rlv, "每日坚果礼盒").findViewById(R.id.is_Rate_btn).performClick();
        review = Robolectric.buildActivity(CommentActivityActivity.class, Screens.next(orders)).setup().get();
    }

    /** A tap on the nth star of a rating bar. */
    private void rate(int bar, int stars) {
        // Each star is 20 dp wide with a 6 dp gap, each rounded to pixels separately, and the
        // touch lands 1 px inside the star. At density 1, star 4 gives x = 3 × (20 + 6) + 1 = 79.
        // A single `ACTION_UP` is enough for the bar to take the rating.
        View view = review.findViewById(bar);
        float density = view.getResources().getDisplayMetrics().density;
        float x = (stars - 1) * (Math.round(20 * density) + Math.round(6 * density)) + 1;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
    }

    private void publish() {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        review.findViewById(R.id.fb).performClick();
    }

    @Test
    public void aRatedReviewWithAtMostSixImagesIsSent() throws IOException {
        assertTrue(Screens.texts(review).containsAll(java.util.List.of("每日坚果礼盒", "30袋装", "山野坚果铺")));
        rate(R.id.rb_normal1, 4);
        rate(R.id.rb_normal2, 5);
        // Four stars read 好 and five read 非常好.
        assertTrue(Screens.texts(review).containsAll(java.util.List.of("好", "非常好")));
        ((EditText) review.findViewById(R.id.add_content)).setText("很新鲜");

        RecyclerView pictures = review.findViewById(R.id.imgrlv);
        // The picture list starts with one item, the camera slot.
        AppTestSupport.waitUntil(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).findViewById(R.id.iv_camera).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(review).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // Eight pictures are picked to show the list caps at six.
        ClipData picked = ClipData.newRawUri("pictures", picture(0));
        for (int i = 1; i < 8; i++) {
            picked.addItem(new ClipData.Item(picture(i)));
        }
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(review).receiveResult(gallery.intent, Activity.RESULT_OK, result);
        // With six pictures the list holds six items, and the camera slot is gone.
        AppTestSupport.waitUntil(() -> pictures.getAdapter().getItemCount() == 6); // six pictures, no more camera slot

        publish();
        String upload = Screens.body("/api/personal/upload/product");
        // Splitting with limit -1 keeps trailing parts, so the count of "files" form parts is
        // exactly six.
        assertEquals(6, upload.split("name=\"files\"", -1).length - 1);
        String sent = Screens.body(SAVE);
        // The first bar sets `expressLevel` and the second sets `describeLevel`. `evaluationLevel`
        // and `isAnonymous` are sent as fixed values here, and `evaluationPic` carries the URL of
        // the first uploaded file.
        for (String part : new String[] {"\"orderProductId\":\"5004\"", "\"evaluationContent\":\"很新鲜\"", "\"evaluationLevel\":5",
                "\"expressLevel\":4", "\"describeLevel\":5", "\"isAnonymous\":1", "\"evaluationPic\":\"" + Backend.url() + "static/upload-1.png\""}) {
            assertTrue(sent, sent.contains(part));
        }
        assertEquals(CommentSucceedActivity.class.getName(), Screens.next(review).getComponent().getClassName());
        // A sent review moves order product 5004 to state "4".
        assertEquals("4", Orders.product("5004").get("orderState"));
    }

    private static Uri picture(int n) throws IOException {
        // Writes an 8×8 PNG into the app cache so the screen can read a real file through its
        // `file` URI.
        File file = new File(ApplicationImp.getInstance().getCacheDir(), "picked" + n + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void bothRatingsAreAskedForInTurnAndALongTextOnlyWarns() {
        // With no rating, the logistics prompt comes first. With only that one given, the
        // description prompt follows, and nothing is saved.
        publish();
        assertEquals("请您对本次物流服务进行评价", ShadowToast.getTextOfLatestToast());
        rate(R.id.rb_normal1, 3);
        publish();
        assertEquals(" 请您对描述相符度进行评价", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Backend.lastRequest(SAVE));

        rate(R.id.rb_normal2, 1);
        ((EditText) review.findViewById(R.id.add_content)).setText("好".repeat(101));
        assertEquals("已超出最大限制", ShadowToast.getTextOfLatestToast());
        publish();
        String sent = Screens.body(SAVE);
        assertTrue(sent.contains("\"evaluationContent\":\"" + "好".repeat(101) + "\""));
        // With no picture picked, the `evaluationPic` key is left out of the request entirely.
        assertFalse(sent.contains("evaluationPic"));
        assertTrue(sent.contains("\"expressLevel\":3") && sent.contains("\"describeLevel\":1"));
    }
}
