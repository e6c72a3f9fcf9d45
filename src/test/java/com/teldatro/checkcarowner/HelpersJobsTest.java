/*
 * Drives real screens under Robolectric against a local car server. It checks that input checks
 * report their tips in a fixed order, that signing in from the manager tab leads to that user's
 * car list, that fuel figures and date pickers fill their fields, and that refusing a permission
 * shows a refusal and runs no action. The server starts once per class, and its URL reaches the
 * app through a system property. Each test then sets up utilcode and DialogX again. The helpers
 * walk view trees to find text, click it, and poll the main looper with real sleeps until a
 * condition holds, so results that arrive later can land before the assertions read them.
 */
package com.teldatro.checkcarowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.kongzue.dialogx.DialogX;
import com.valsavia.checkcarowner.base.BaseActivity;
import com.valsavia.checkcarowner.ui.CarInfoAddActivity;
import com.valsavia.checkcarowner.ui.CarInfoQrCodeResolveFragment;
import com.valsavia.checkcarowner.ui.CarInfoQrcodeActivity;
import com.valsavia.checkcarowner.ui.CarInfoSearchActivity;
import com.valsavia.checkcarowner.ui.CarInfoStatisticsActivity;
import com.valsavia.checkcarowner.ui.CarInfoStatisticsHistoryFragment;
import com.valsavia.checkcarowner.ui.CarInfoStatisticsRecordFragment;
import com.valsavia.checkcarowner.ui.CarInfoVinSearchActivity;
import com.valsavia.checkcarowner.ui.MainActivity;
import com.xvx.sdk.payment.LoginActivity;
import com.xvx.sdk.payment.PayVipActivity;
import com.xvx.sdk.payment.db.UserLoginDb;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import carserver.CarServer;

/**
 * Jobs 3 to 6, 8, 9, 11 and 12: the input checks of search, VIN search and car add, sign-in from the manager tab, the
 * fuel figures and both date pickers, and a refused permission.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersJobsTest {

    /**
     * Runs once, before any test builds a screen, so every screen that reads car_server_url sees
     * the local server. The value CarServer.start returns is used as the port in that URL.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("car_server_url", "http://localhost:" + CarServer.start(0) + "/");
    }

    @AfterClass
    public static void stopServer() {
        // Stops the server first, then clears the property so test classes that run later do not
        // inherit a URL that no longer answers.
        CarServer.stop();
        System.clearProperty("car_server_url");
    }

    /** 应用启动时 utilcode 的 UtilsFileProvider 初始化 Utils；Robolectric 不自动创建 provider */
    @Before
    public void startUtils() {
        Robolectric.setupContentProvider(UtilsFileProvider.class);
        // DialogX gets the Robolectric application again before each test, because each test gets
        // a fresh application object.
        DialogX.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls for up to 300 rounds. Each round advances the main looper's clock by 50 ms and sleeps
     * 20 ms of real time, about 15 s of looper time and 6 s of wall time in all. It checks the
     * condition once more after the loop, so a timeout fails as an assertion rather than passing
     * silently.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Collects the view and then each child, depth first in pre-order, into the list passed in,
     * and returns that same list.
     */
    private static List<View> find(View view, List<View> found) {
        found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /**
     * Matches by containment rather than equality, so a tip can sit inside a longer label. It
     * returns the first match in pre-order, or null if none matches.
     */
    private static TextView text(View root, String text) {
        for (View v : find(root, new ArrayList<>())) {
            if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        }
        return null;
    }

    private static boolean shows(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text) != null;
    }

    /** 点击显示 text 的视图（或接收点击的上层视图） */
    private static void click(Activity activity, String text) {
        // Unlike text, this needs the whole label to be equal and keeps the first match. It then
        // climbs to the nearest ancestor that has a click listener, because the label itself is
        // often not the clickable view.
        View v = null;
        for (View each : find(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (v == null && each instanceof TextView && ((TextView) each).getText().toString().equals(text)) v = each;
        }
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static boolean toasted(String text) {
        // Looks only at the newest toast, so an earlier toast that held the same tip does not
        // count.
        Toast toast = ShadowToast.getLatestToast();
        return toast != null && text(toast.getView(), text) != null;
    }

    /** 在最近弹出的日期框里选定年、月、日并确定 */
    private static void pick(int... ymd) {
        // Sets the NumberPickers of the newest alert dialog in tree order from the given values:
        // year, month and day for a date dialog, or just the year when one value is given. Pickers
        // beyond the values given keep their current value. After pressing the positive button it
        // idles the looper so the dialog's listener result reaches the fields.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        int i = 0;
        for (View v : find(dialog.getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof NumberPicker && i < ymd.length) ((NumberPicker) v).setValue(ymd[i++]);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types the text, presses the button, then waits until the tip appears anywhere in the
     * activity's window.
     */
    private static void search(Activity activity, TextView input, View button, String text, String tip) throws Exception {
        input.setText(text);
        button.performClick();
        await(() -> shows(activity, tip));
    }

    @Test
    public void searchAndVinChecksRunInOrder() throws Exception {
        // Uses a controller rather than setupActivity so the screen can be paused and resumed
        // further down.
        ActivityController<CarInfoSearchActivity> controller = Robolectric.buildActivity(CarInfoSearchActivity.class).setup();
        CarInfoSearchActivity search = controller.get();
        // A lone space gets the empty-input tip, so blank text counts as empty.
        search(search, search.mBinding.etSearch, search.mBinding.tvSearch, " ", "输入不能为空");
        // A plate that is too short gets the non-compliant tip, not the empty one.
        search(search, search.mBinding.etSearch, search.mBinding.tvSearch, "桂C123", "输入不合规，请输入完整的车牌号或姓名或手机号。");
        // A name or a phone number passes the checks, but without a paid account it opens the
        // payment screen instead of searching.
        for (String nameOrPhone : new String[]{"张三", "13812345678"}) {
            search.mBinding.etSearch.setText(nameOrPhone);
            search.mBinding.tvSearch.performClick();
            assertEquals(PayVipActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        }
        // The plate is typed with a lowercase letter, but the screen shows it uppercase, so the
        // input is upper-cased before it is used.
        search(search, search.mBinding.etSearch, search.mBinding.tvSearch, "桂c12345", "桂C12345");
        // unpaid, a call goes to the buy prompt; back with the field emptied, the retry ends its loading
        search.findViewById(R.id.tv_call).performClick();
        search.mBinding.etSearch.setText("");
        // Pausing and resuming stands in for coming back from the buy prompt; the resume runs the
        // retry with the emptied field.
        controller.pause().resume();
        // 1.5 s of looper time lets the retry finish, so the latest dialog, the loading one, must
        // be closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        CarInfoVinSearchActivity vin = Robolectric.setupActivity(CarInfoVinSearchActivity.class);
        search(vin, vin.mBinding.etSearch, vin.mBinding.tvSearch, "", "输入不能为空");
        // Sixteen characters, one short of a full VIN, give the invalid-VIN tip.
        search(vin, vin.mBinding.etSearch, vin.mBinding.tvSearch, "LFV2A21K56305432", "VIN码不合法");
        // A 17-character VIN in lowercase is accepted and, unpaid, leads to the payment screen
        // like the plate search.
        vin.mBinding.etSearch.setText("lfv2a21k563054321");
        vin.mBinding.tvSearch.performClick();
        assertEquals(PayVipActivity.class.getName(), shadowOf(vin).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sets all three fields on every call, so each call shows which check fails first for that
     * input. It waits for the tip in the latest toast only.
     */
    private static void commit(CarInfoAddActivity add, String plate, String name, String phone, String tip) throws Exception {
        add.mBinding.carPlateInput.setCarPlate(plate);
        add.mBinding.etOwnerName.setText(name);
        add.mBinding.etOwnerPhone.setText(phone);
        add.mBinding.tvCommit.performClick();
        await(() -> toasted(tip));
    }

    @Test
    public void addChecksRunInOrder() throws Exception {
        // A user ID built from the clock gives this run its own account on the add screen.
        UserLoginDb.saveUserID("add-" + System.nanoTime());
        CarInfoAddActivity add = Robolectric.setupActivity(CarInfoAddActivity.class);
        // The checks run in order: empty plate, a six-character plate, a blank name, a Latin name,
        // an empty phone, then a ten-digit phone. Each call fills the earlier fields with valid
        // values so only the next check can fail.
        commit(add, "", "", "", "请输入车牌号!");
        commit(add, "桂C1234", "", "", "输入不合规，请输入正确车牌号!");
        commit(add, "桂C12345", " ", "", "请输入车主姓名!");
        commit(add, "桂C12345", "Tom", "", "输入不合规，请输入正确姓名!");
        commit(add, "桂C12345", "张三", "", "请输入车主联系号码!");
        commit(add, "桂C12345", "张三", "1381234567", "输入不合规，请输入正确手机号!");
        // Tapping the register-date row opens a date dialog; the picked date comes back as
        // yyyy-MM-dd with the month zero-padded.
        add.mBinding.clRegisterDate.performClick();
        pick(2015, 6, 18);
        assertEquals("2015-06-18", add.mBinding.etRegisterDate.getText().toString());
        // Next year keeps the insurance end date after today.
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        add.mBinding.clInsureEndTime.performClick();
        pick(nextYear, 6, 18);
        assertEquals(nextYear + "-06-18", add.mBinding.etInsureEndTime.getText().toString());
    }

    @Test
    public void signInOnItsScreenThenManagerListsTheUsersCars() throws Exception {
        // An empty user ID leaves no one signed in, so the manager tab offers the sign-in button.
        UserLoginDb.saveUserID("");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main, "管理");
        await(() -> shows(main, "去登录"));
        click(main, "去登录");
        // Robolectric keeps no activity stack: as Android does, the main screen pauses under the login screen
        // and resumes when that screen closes
        controller.pause();
        // The click should have started the login screen; that intent is then used to build it,
        // because Robolectric does not launch it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        click(login, "本机登录");
        // Signing in on this device must both record the login and finish the login screen.
        assertTrue(UserLoginDb.isLogin() && login.isFinishing());
        controller.resume();
        // "on_resume"：管理页加载该用户的车辆（还没有，显示添加入口）
        await(() -> shows(main, "添加车辆"));
    }

    @Test
    public void fuelFiguresRecordAndBothPickers() throws Exception {
        CarInfoStatisticsActivity activity = Robolectric.setupActivity(CarInfoStatisticsActivity.class);
        CarInfoStatisticsRecordFragment record = null;
        CarInfoStatisticsHistoryFragment history = null;
        // Finds the record and history fragments among those the statistics screen added.
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarInfoStatisticsRecordFragment) record = (CarInfoStatisticsRecordFragment) f;
            if (f instanceof CarInfoStatisticsHistoryFragment) history = (CarInfoStatisticsHistoryFragment) f;
        }
        // A final copy lets the polling lambdas below read the history fragment.
        final CarInfoStatisticsHistoryFragment h = history;
        // 300 spent at 7.5 a litre is 40 litres; over 500 km that is 8.0 litres per 100 km, and
        // 300 / 500 is 0.6 per km. The figures update as the fields change, with no commit.
        record.mBinding.etUnitPrice.setText("7.5");
        record.mBinding.etTotalPrice.setText("300");
        record.mBinding.etTotalDistance.setText("500");
        assertEquals("8.0升", record.mBinding.tvCalTop.getText().toString());
        assertEquals("0.6元", record.mBinding.tvCalBottom.getText().toString());

        record.mBinding.tvDate.performClick();
        pick(2021, 3, 15);
        assertEquals("2021-03-15", record.mBinding.tvDate.getText().toString());
        record.mBinding.tvCommit.performClick();
        await(() -> toasted("记录成功！"));
        // Waits for the store itself, not only the toast, before the history tab is asked for
        // 2021.
        await(() -> !FuelExpandRepository.getInstance().getYearlyRecords(2021).isEmpty());

        // Remembers the date dialog already shown, so the wait below can tell when the year dialog
        // has replaced it.
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        h.mBinding.tvChooseYear.performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != last);
        // Only one value is given, so only the year picker is set.
        pick(2021);
        assertEquals("2021", h.mBinding.tvChooseYear.getText().toString());
        // The summary for 2021 holds the record just saved: one record, 8.0 litres, 500 km and 300
        // spent.
        await(() -> h.mBinding.tvUnitPrice.getText().toString().equals("您的爱车共记录油耗1次；平均油耗为8.0升；共行驶500.0公里；加油共花费300.0元。"));
    }

    @Test
    public void refusedPermissionShowsRefusalAndRunsNothing() throws Exception {
        CarInfoQrcodeActivity activity = Robolectric.setupActivity(CarInfoQrcodeActivity.class);
        CarInfoQrCodeResolveFragment resolve = null;
        // Finds the resolve fragment among those the QR code screen added.
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarInfoQrCodeResolveFragment) resolve = (CarInfoQrCodeResolveFragment) f;
        }
        // A one-element array lets the lambdas record whether either action ran.
        boolean[] ran = {false};
        // The storage request first shows a prompt with a continue button; only after it is
        // pressed does the permission screen start.
        resolve.askStoragePermission("选择图片", () -> ran[0] = true);
        await(() -> shows(activity, "继续"));
        click(activity, "继续");
        refuse("请开启：存储");

        ((BaseActivity<?>) activity).askCameraPermission("", () -> ran[0] = true);
        // With an empty first argument no continue prompt is awaited, and the camera request goes
        // straight to the permission screen. After both refusals neither action may have run.
        refuse("请开启：相机");
        assertFalse(ran[0]);
    }

    /** 在 utilcode 的权限页上拒绝，随后应弹出拒绝提示 */
    private static void refuse(String tip) throws Exception {
        // Idling lets the request start the utilcode permission screen as an activity; its class
        // is read from the intent, and the screen is then built by hand.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity request = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        String[] permissions = shadowOf(request).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[permissions.length];
        // Denies every requested permission and hands the result back under the screen's own
        // request code. The refusal dialog must then name the refused permission.
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        request.onRequestPermissionsResult(shadowOf(request).getLastRequestedPermission().requestCode, permissions, results);
        await(() -> text(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), tip) != null);
    }
}
