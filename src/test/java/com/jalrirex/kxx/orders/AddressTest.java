/*
 * Drives the shipping-address screens against the fake backend. Each test logs in, opens goods
 * 101's detail, waits until its location row shows the user's default address, then taps that row
 * to open the address list for picking. The list controller lives in a field so that tearDown can
 * destroy whichever list a test opened last. One test adds an address through the form, meeting
 * each validation toast in turn, and picks it for the order. The other edits a row into the
 * default, deletes another, then checks that a second user sees only their own address.
 */
package com.jalrirex.kxx.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.AddAddressActivity;
import com.jalrirex.kxx.mvp.ui.activity.ChangeAddressActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.ShoppingAddressActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Orders;

/** The user's own shipping addresses: list, add, pick, edit, set default, delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Reassigned when a test switches user, so tearDown always destroys the latest list.
     */
    private ActivityController<ShoppingAddressActivity> list;
    private GoodsDetailsActivity detail;

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // The list was built by hand, so it is taken down by hand before the shared settle.
        list.pause().stop().destroy();
        Screens.settle();
    }

    /** The user 13900000002's goods detail shows their default address; its address row opens their list to pick from. */
    @Before
    public void setUp() {
        Screens.logIn("13900000002");
        // The expected text is this user's default address, so the wait also shows the detail
        // loaded that user's data.
        list = addressesFromADetail("北京市北京市朝阳区建国路1号");
        Screens.shows(list.get(), "李四");
    }

    private ActivityController<ShoppingAddressActivity> addressesFromADetail(String location) {
        detail = Screens.detail("101");
        // Polls until the location row shows the given address, and only then taps it.
        AppTestSupport.waitUntil(() -> location.equals(((TextView) detail.findViewById(R.id.tv_location)).getText().toString()));
        Screens.tap(detail.findViewById(R.id.rl_location));
        // Robolectric does not launch started activities, so the list is built from the intent the
        // detail started.
        return Robolectric.buildActivity(ShoppingAddressActivity.class, Screens.next(detail)).setup();
    }

    private RecyclerView rows() {
        return list.get().findViewById(R.id.shopping_address_rlv);
    }

    private static void click(View view) {
        // Idling first lets the previous click's frame pass, so back-to-back clicks on the form
        // each register.
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        view.performClick();
    }

    @Test
    public void anAddressIsAddedWithItsRegionAndPickedForTheOrder() {
        // Before anything is added, the first row carries the default marker.
        assertEquals(View.VISIBLE, rows().getChildAt(0).findViewById(R.id.shoppingad_icon).getVisibility());
        click(list.get().findViewById(R.id.bartitle_two));
        Intent add = Screens.next(list.get());
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, add).setup().get();

        // Saving reports the first missing field; each field is filled in turn to reach the next
        // check: name, then phone, then detail address.
        click(form.findViewById(R.id.add_address_save));
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.add_username)).setText("王五");
        click(form.findViewById(R.id.add_address_save));
        assertEquals("请输入收货人手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.add_user_phone)).setText("13800000003");
        click(form.findViewById(R.id.add_address_save));
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.add_user_location)).setText("科技园1栋");

        // Opens the region picker; province, city and district are picked in order, each list
        // loading after the previous pick.
        click(form.findViewById(R.id.rl_add_address));
        Dialog picker = ShadowDialog.getLatestDialog();
        for (String label : new String[] {"广东省", "深圳市", "南山区"}) {
            pick(picker, label);
        }
        Screens.shows(form, "广东省-深圳市-南山区");
        ((Switch) form.findViewById(R.id.add_my_switch)).setChecked(true);
        // With the default switch on, the POST body carries defaultStatus "1".
        click(form.findViewById(R.id.add_address_save));
        String body = Screens.body("POST", "/api/personal/addr");
        // Each part is checked separately, with the full body as the failure message.
        for (String part : new String[] {"\"name\":\"王五\"", "\"phoneNumber\":\"13800000003\"", "\"province\":\"广东省\"",
                "\"city\":\"深圳市\"", "\"region\":\"南山区\"", "\"detailAddress\":\"科技园1栋\"", "\"defaultStatus\":\"1\""}) {
            assertTrue(body, body.contains(part));
        }
        // Saving finishes the form once the backend has answered.
        AppTestSupport.waitUntil(form::isFinishing);

        list.pause().resume(); // back on the list, which reloads
        Screens.shows(list.get(), "王五");
        // The new address took the default: the first row lost its marker, and the third row, the
        // new one, has it.
        assertEquals(View.GONE, rows().getChildAt(0).findViewById(R.id.shoppingad_icon).getVisibility());
        assertEquals(View.VISIBLE, rows().getChildAt(2).findViewById(R.id.shoppingad_icon).getVisibility());
        // Tapping a row's content hands it back to the caller as result code 1, with the address
        // fields as extras.
        rows().getChildAt(2).findViewById(R.id.content).performClick();
        assertEquals(1, shadowOf(list.get()).getResultCode());
        Intent picked = shadowOf(list.get()).getResultIntent();
        // The extras are joined with spaces so province, city, region, detail address and name are
        // compared in one assertion.
        assertEquals("广东省 深圳市 南山区 科技园1栋 王五", String.join(" ", picked.getStringExtra("province"),
                picked.getStringExtra("city"), picked.getStringExtra("region"), picked.getStringExtra("detailAddress"), picked.getStringExtra("name")));
    }

    private static void pick(Dialog picker, String label) {
        // Rows load asynchronously, so the wait retries until a row with the label exists, clicks
        // it once and returns true to stop polling.
        RecyclerView areas = picker.findViewById(R.id.rv_area);
        AppTestSupport.waitUntil(() -> {
            for (int i = 0; i < areas.getChildCount(); i++) {
                if (Screens.texts(areas.getChildAt(i)).contains(label)) {
                    areas.getChildAt(i).performClick();
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void anAddressIsEditedMadeDefaultAndDeleted() {
        // Edits the second row, addr-2 according to the PUT body checked below, which starts out
        // not being the default.
        rows().getChildAt(1).findViewById(R.id.shopping_ad_editor).performClick();
        Intent edit = Screens.next(list.get());
        ChangeAddressActivity form = Robolectric.buildActivity(ChangeAddressActivity.class, edit).setup().get();
        // The form is prefilled from the row: name, phone, region joined by dashes, and detail
        // address.
        assertTrue(Screens.texts(form).containsAll(List.of("李四", "13800000002", "上海市-上海市-浦东新区", "世纪大道100号")));
        ((EditText) form.findViewById(R.id.change_username)).setText("李四四");
        ((Switch) form.findViewById(R.id.my_switch)).setChecked(true);
        click(form.findViewById(R.id.change_address_save));
        String body = Screens.body("PUT", "/api/personal/addr");
        // The PUT names the edited address by addrUuid and carries the new name and default flag.
        assertTrue(body, body.contains("\"addrUuid\":\"addr-2\"") && body.contains("\"defaultStatus\":\"1\"") && body.contains("\"name\":\"李四四\""));
        AppTestSupport.waitUntil(form::isFinishing);

        list.pause().resume();
        Screens.shows(list.get(), "李四四");
        // Making addr-2 the default moved the marker off the first row.
        assertEquals(View.GONE, rows().getChildAt(0).findViewById(R.id.shoppingad_icon).getVisibility());
        assertEquals(View.VISIBLE, rows().getChildAt(1).findViewById(R.id.shoppingad_icon).getVisibility());

        // Tapping the first row's right view sends the delete for addr-1.
        rows().getChildAt(0).findViewById(R.id.right).performClick();
        // Waits for the delete request; its method is checked further down, after the list has
        // reloaded.
        Screens.body("/api/personal/addr/addr-1");
        AppTestSupport.waitUntil(() -> rows().getAdapter().getItemCount() == 1);
        // The backend's own store now holds one address for the user, not only the screen.
        assertEquals(1, Orders.addresses("13900000002").size());
        assertEquals("DELETE", Backend.lastRequest("/api/personal/addr/addr-1").method);

        // Another user has their own: their default on the detail, and none of the first user's.
        list.pause().stop().destroy();
        // A second user; a fresh detail and list are opened from that user's default address.
        AppTestSupport.logIn("13800000001");
        list = addressesFromADetail("广东省广州市天河区天河路385号");
        Screens.shows(list.get(), "王芳");
        // Exactly one row: the first user's remaining address does not appear.
        assertEquals(1, rows().getAdapter().getItemCount());
    }
}
