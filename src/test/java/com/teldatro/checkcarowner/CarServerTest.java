/*
 * Robolectric tests that drive the car screens and CarApi against a local CarServer, started on a
 * free port before each test and stopped after it. Each test builds real activities, sets text and
 * performs clicks, then polls with await, which idles the main looper between short sleeps so that
 * network callbacks arrive. VIP is switched on by reflection on OrderBeanV2 and reset in tearDown,
 * because the field is static and would otherwise carry over into the next test.
 */
package com.teldatro.checkcarowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsavia.checkcarowner.customview.CarPlateInputView;
import com.valsavia.checkcarowner.ui.CarInfoAddActivity;
import com.valsavia.checkcarowner.ui.CarInfoSearchActivity;
import com.valsavia.checkcarowner.ui.CarInfoVinSearchActivity;
import com.valsavia.checkcarowner.entity.VinUiEntity;
import com.valsavia.checkcarowner.ui.MainActivity;
import com.valsavia.mta.util.ResultBean;
import com.xvx.sdk.payment.db.UserLoginDb;
import com.xvx.sdk.payment.vo.OrderBeanV2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import carserver.CarServer;

/**
 * Jobs 3 to 6 and 16: car add, the manager tab, the VIP search, the VIN query and HttpBaseCallBack's error path,
 * against the car server stand-in started here on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public class CarServerTest {

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // start(0) lets the server pick a free port and returns it; the URL built from that port
        // goes into car_server_url, which tearDown clears.
        System.setProperty("car_server_url", "http://localhost:" + CarServer.start(0) + "/");
        // The same id, u1, that save sends as user_id.
        UserLoginDb.saveUserID("u1");
    }

    @After
    public void tearDown() throws Exception {
        CarServer.stop();
        System.clearProperty("car_server_url");
        setVip(false);
    }

    /** Only test code switches VIP on. */
    private static void setVip(boolean vip) throws Exception {
        Field field = OrderBeanV2.class.getDeclaredField("vip");
        field.setAccessible(true);
        // The receiver is null because vip is a static field.
        field.set(null, vip);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of about 25ms each, roughly five seconds, before the final assert fails
        // the test; each round first runs whatever is queued on the main looper.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Shown TextViews under root whose text equals {@code text}. */
    private static List<TextView> texts(View root, String text) {
        List<TextView> found = new ArrayList<>();
        // A hidden view hides its whole subtree, so nothing under a GONE or INVISIBLE parent is
        // returned.
        if (root.getVisibility() != View.VISIBLE) return found;
        // contentEquals compares the text as a CharSequence, so spanned text with the same
        // characters matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) found.add((TextView) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return found;
    }

    private static boolean shows(Activity activity, String text) {
        return !texts(activity.getWindow().getDecorView(), text).isEmpty();
    }

    /** Taps the list row (its view with id root) that shows text. */
    private static void openItem(View root, String text) {
        // Starts from the first match and climbs the parents to the view with id root, the
        // clickable row; get(0) throws if the text is not shown.
        View row = texts(root, text).get(0);
        while (row.getId() != R.id.root) row = (View) row.getParent();
        row.performClick();
    }

    private static void search(Activity activity, String text) {
        ((TextView) activity.findViewById(R.id.et_search)).setText(text);
        activity.findViewById(R.id.iv_search).performClick();
    }

    /** Runs one API call and waits for what reaches its observer. */
    @SuppressWarnings("unchecked")
    private static <T> T call(Consumer<ResultObserver<T>> request) throws InterruptedException {
        // The box holds a marker string rather than null, so a null result still ends the wait:
        // "pending".equals(null) is false.
        Object[] box = {"pending"};
        request.accept(result -> box[0] = result);
        await(() -> !"pending".equals(box[0]));
        return (T) box[0];
    }

    private static ResultBean save(String plate, String name, String phone) throws InterruptedException {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", "u1");
        params.put("carPlate", plate);
        params.put("ownerName", name);
        params.put("ownerPhone", phone);
        params.put("isShow", "true");
        return call(o -> CarApi.saveCarInfo(params, o));
    }

    /** Fills the edit dialog and submits it; tip is the toast that the checks show, or null when they pass. */
    private static void submit(View root, String name, String phone, String tip) throws InterruptedException {
        ((TextView) root.findViewById(R.id.et_ownerName)).setText(name);
        ((TextView) root.findViewById(R.id.et_ownerPhone)).setText(phone);
        root.findViewById(R.id.btn_submit).performClick();
        // With a tip, waits until the latest toast's view shows that text; with null there is
        // nothing to wait for.
        if (tip != null) await(() -> ShadowToast.getLatestToast() != null && !texts(ShadowToast.getLatestToast().getView(), tip).isEmpty());
    }

    @Test
    public void addedCarIsListedEditedAndDeletedInManagerTab() throws Exception {
        // setup runs create, start and resume, so the main screen is live before the tab is
        // tapped.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View root = main.getWindow().getDecorView();
        ((View) texts(root, "管理").get(0).getParent()).performClick();
        // The add entry appearing shows that the tab switch took effect.
        await(() -> shows(main, "添加车辆"));

        // the add screen covers the main screen until it closes (Robolectric keeps no activity stack)
        controller.pause();
        CarInfoAddActivity add = Robolectric.buildActivity(CarInfoAddActivity.class).setup().get();
        ((CarPlateInputView) add.findViewById(R.id.car_plate_input)).setCarPlate("粤B12345");
        ((TextView) add.findViewById(R.id.et_owner_name)).setText("张三");
        ((TextView) add.findViewById(R.id.et_owner_phone)).setText("13800138000");
        add.findViewById(R.id.tv_commit).performClick();
        // The add screen finishes itself once the save succeeds; the list is checked only after
        // that.
        await(add::isFinishing);
        // "refresh_manager": the tab reloads and lists the saved car
        await(() -> shows(main, "粤B·12345") && shows(main, "姓名：张*"));
        controller.resume();

        openItem(root, "粤B·12345");
        await(() -> root.findViewById(R.id.btn_submit) != null);
        // Invalid inputs go in the order the checks fire: empty name, malformed name, empty phone,
        // malformed phone; each one must show its own toast.
        submit(root, "", "", "请输入车主姓名!");
        submit(root, "Tom", "", "输入不合规，请输入正确姓名!");
        submit(root, "李四", "", "请输入车主联系号码!");
        submit(root, "李四", "123", "输入不合规，请输入正确手机号!");
        // Valid input shows no toast, so nothing is awaited here; the next line checks that the
        // list updated and the dialog closed.
        submit(root, "李四", "13800138000", null);
        await(() -> shows(main, "姓名：李*") && root.findViewById(R.id.btn_submit) == null);

        openItem(root, "粤B·12345");
        await(() -> root.findViewById(R.id.btn_delete) != null);
        root.findViewById(R.id.btn_delete).performClick();
        // More than one match means the confirmation is showing; index 1 is the later match in
        // view-tree order, which the test taps as the confirm button.
        await(() -> texts(root, "删除").size() > 1);
        texts(root, "删除").get(1).performClick();
        await(() -> !shows(main, "粤B·12345"));
        // The server must have no cars left as well, not just the list on screen.
        assertTrue(call(CarApi::queryCars).isEmpty());
    }

    @Test
    public void vipPlateSearchShowsSavedCarMaskedAndRecordsHistory() throws Exception {
        // Saves through the API first; a non-null result means the server accepted the car.
        assertNotNull(save("粤B12345", "张三", "13800138000"));
        setVip(true);
        CarInfoSearchActivity activity = Robolectric.buildActivity(CarInfoSearchActivity.class).setup().get();
        // The search uses lower case; the result is expected in upper case with the separator dot,
        // and the name and phone are expected masked.
        search(activity, "粤b12345");
        await(() -> shows(activity, "粤B·12345"));
        assertTrue(shows(activity, "张*") && shows(activity, "138****8000"));
        // The local history stores the plain plate, without the dot.
        assertTrue(CarHistoryDatabase.getInstance().getAllCars().stream().anyMatch(c -> "粤B12345".equals(c.getCarPlate())));
    }

    @Test
    public void searchFindingNothingOffersToAddTheCar() throws Exception {
        setVip(true);
        CarInfoSearchActivity activity = Robolectric.buildActivity(CarInfoSearchActivity.class).setup().get();
        search(activity, "京A99999");
        // The null check comes first because the view may not be in the layout until the empty
        // result arrives.
        await(() -> activity.findViewById(R.id.tv_not_added) != null
                && activity.findViewById(R.id.tv_not_added).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.tv_not_added).performClick();
        // The add screen is started with the searched plate as its carPlate extra.
        assertEquals("京A99999", shadowOf(activity).getNextStartedActivity().getStringExtra("carPlate"));
    }

    @Test
    public void vinQueryShowsDecodedRows() throws Exception {
        setVip(true);
        CarInfoVinSearchActivity activity = Robolectric.buildActivity(CarInfoVinSearchActivity.class).setup().get();
        search(activity, "1HGCM82633A004352");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits until the adapter has received rows before reading them.
        await(() -> list.getAdapter().getItemCount() > 0);
        Map<String, String> rows = new HashMap<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Rows are indexed by label so the asserts do not depend on row order.
            rows.put(((VinUiEntity) row).getName(), ((VinUiEntity) row).getValue());
        }
        assertEquals("美国本田", rows.get("厂家名称"));
        assertEquals("本田", rows.get("品牌"));
        assertEquals("2003", rows.get("年款"));
        assertEquals("合规", rows.get("VIN符合规则"));
        assertEquals("进口", rows.get("是否进口"));
        assertTrue(shows(activity, "美国本田"));
    }

    @Test
    public void errorStatusReachesCallerAsNull() throws Exception {
        // This plate was never saved, so the update is expected to fail on the server, and the
        // test checks that the observer then receives null.
        Map<String, String> unknown = new HashMap<>();
        unknown.put("user_id", "u1");
        unknown.put("carPlate", "京A00000");
        ResultBean updated = call(o -> CarApi.update(unknown, o));
        assertNull(updated);
    }
}
