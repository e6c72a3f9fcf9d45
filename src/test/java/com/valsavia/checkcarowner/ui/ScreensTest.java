/*
 * Runs the app's screens under Robolectric and checks what a user can reach from them. It covers
 * MainActivity's three bottom tabs, the six home menu rows and the search box, the two-page tabbed
 * screens, the plate keyboard popup, and the views the layouts must contain. Helpers idle the main
 * looper after clicks, poll it for background results, read the next started activity from a
 * shadow, and pick the fragment currently shown in the container. Utils is set up before each
 * test. The menu test also saves a user ID and seeds the menu itself before MainActivity is built.
 */
package com.valsavia.checkcarowner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.flyco.tablayout.SegmentTabLayout;
import com.teldatro.checkcarowner.HomeMenuManager;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.base.BaseActivity;
import com.valsavia.checkcarowner.keyboard.VehicleKeyboardView;
import com.valsavia.checkcarowner.ui.stub.StubActivity;
import com.xvx.sdk.payment.db.UserLoginDb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Jobs 1, 2, 4, 8 to 12 and 15: the main tabs, the home rows and the screens they open, the tabbed screens, the plate
 * keyboard, the layouts' views and StubActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** As utilcode's file provider does at start: Utils must first be set up on the main thread. */
    @Before
    public void initUtils() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds (background tasks post their results there). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 passes of idle plus a 50 ms sleep, about five seconds in all. A last idle runs
        // whatever was posted during the final sleep before the check.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** Builds the activity that {@code from} just started, checking its class. */
    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        // Throws a NullPointerException if nothing was started, and fails the assertion if a
        // different class was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /**
     * Tab fragments in the container are told apart by hidden state, so the first one not hidden
     * is taken; the result is null if all are hidden.
     */
    private static Fragment shownTab(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container && !f.isHidden()) return f;
        }
        return null;
    }

    /**
     * Idling after the click runs whatever work the click posted before the test looks again.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainShowsThreeTabsAndSwitches() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup nav = main.mBinding.nav;
        // Each navigation child is one tab: index 0 is the home tab, 1 the manager tab and 2 the
        // about tab.
        assertEquals(3, nav.getChildCount());
        assertTrue(shownTab(main) instanceof HomeFragment1);
        assertTrue(shownTab(main).getView().findViewById(R.id.cl_search).isShown());
        click(nav.getChildAt(1));
        assertTrue(shownTab(main) instanceof ManagerFragment);
        assertTrue(shownTab(main).getView().findViewById(R.id.recyclerView).isShown());
        // the tab's title sits centred under its icon and takes the selected colour
        ViewGroup tab = (ViewGroup) nav.getChildAt(1);
        TextView title = (TextView) tab.getChildAt(1);
        // The title must be laid out narrower than its tab. Comparing left + right sums, which are
        // twice each centre, checks horizontal centring to within 1 pixel without halving.
        assertTrue(title.getWidth() > 0 && title.getWidth() < tab.getWidth());
        assertEquals(tab.getChildAt(0).getLeft() + tab.getChildAt(0).getRight(), title.getLeft() + title.getRight(), 1);
        // The selected title must match the colour resource with that id, while the unselected
        // first tab's title stays Color.GRAY.
        assertEquals(main.getColor(2131100224), title.getCurrentTextColor());
        assertEquals(Color.GRAY, ((TextView) ((ViewGroup) nav.getChildAt(0)).getChildAt(1)).getCurrentTextColor());
        click(nav.getChildAt(2));
        assertTrue(shownTab(main) instanceof XmbAboutFragment);
        assertTrue(shownTab(main).getView().isShown());
    }

    @Test
    public void homeMenuRowsAndSearchBoxOpenTheirScreens() throws Exception {
        // The user ID is saved and the menu seeded before MainActivity is built. The wait holds
        // until exactly six entries exist.
        UserLoginDb.saveUserID("screens-test");
        HomeMenuManager.getInstance().initDefaultData();
        await(() -> HomeMenuManager.getInstance().getMenuEntities().size() == 6);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = shownTab(main).getView().findViewById(R.id.recyclerView);
        // Row positions map in order onto these screens: row 0 opens CarInfoAddActivity and row 5
        // opens CarInfoStatisticsActivity.
        Class<?>[] screens = {CarInfoAddActivity.class, CarInfoVinSearchActivity.class,
                CarInfoHistoryActivity.class, CarInfoQrcodeActivity.class,
                CarInfoHomeAddrActivity.class, CarInfoStatisticsActivity.class};
        for (int type = 0; type < screens.length; type++) {
            final int row = type;
            // Scrolling and then waiting makes sure a view holder exists even for rows outside the
            // first screenful.
            menu.scrollToPosition(row);
            await(() -> menu.findViewHolderForAdapterPosition(row) != null);
            click(menu.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.view_click_area));
            // Every opened screen must have its binding set and a shown back control. The
            // unchecked cast only serves the generic signature of open.
            BaseActivity<?> screen = (BaseActivity<?>) open(main, (Class<Activity>) screens[type]);
            assertNotNull(screen.mBinding);
            assertTrue(screen.findViewById(R.id.cl_back).isShown());
        }
        // The search box in the home tab opens CarInfoSearchActivity, whose input and list must
        // both be shown.
        click(shownTab(main).getView().findViewById(R.id.cl_search));
        CarInfoSearchActivity search = open(main, CarInfoSearchActivity.class);
        assertTrue(search.mBinding.etSearch.isShown());
        assertTrue(search.findViewById(R.id.recyclerView).isShown());
    }

    @Test
    public void tabbedScreensSwitchPages() {
        // Pairs by index with screens. In each pair, the first id is a view on page 0 and the
        // second is a view on page 1.
        int[][] pageViews = {{R.id.et_search, R.id.iv_result_add}, {R.id.et_unit_price, R.id.chart_view}};
        Class<?>[] screens = {CarInfoQrcodeActivity.class, CarInfoStatisticsActivity.class};
        for (int s = 0; s < screens.length; s++) {
            FragmentActivity screen = Robolectric.buildActivity((Class<FragmentActivity>) screens[s]).setup().get();
            ViewPager pager = screen.findViewById(R.id.view_pager);
            SegmentTabLayout tabs = screen.findViewById(R.id.tab_layout);
            assertEquals(2, tabs.getTabCount());
            // The click goes to the grandparent of tab 1's title view, and the pager must then
            // move to page 1.
            click((View) tabs.getTitleView(1).getParent().getParent());
            assertEquals(1, pager.getCurrentItem());
            assertNotNull(screen.findViewById(pageViews[s][1]));
            // Moving back through the pager rather than the tabs checks that the link also works
            // the other way, with the tab bar following the page.
            pager.setCurrentItem(0);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, tabs.getCurrentTab());
            assertTrue(screen.findViewById(pageViews[s][0]).isShown());
        }
    }

    @Test
    public void plateCellOpensVehicleKeyboard() throws Exception {
        CarInfoAddActivity add = Robolectric.buildActivity(CarInfoAddActivity.class).setup().get();
        // Focusing the first plate cell must show a popup that the code keeps in the cell's tag
        // under keyboard_show.
        TextView province = (TextView) add.mBinding.carPlateInput.getChildAt(0);
        province.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = (PopupWindow) province.getTag(R.id.keyboard_show);
        assertTrue(popup.isShowing());
        VehicleKeyboardView keyboard = (VehicleKeyboardView) popup.getContentView();
        Keyboard.Key first = keyboard.getKeyboard().getKeys().get(0);
        assertEquals("京", first.label.toString());
        // a tap low on the first key as drawn, below the header, types that key
        float x = first.x + first.width / 2f, y = keyboard.headerHeight + first.y + first.height - 2;
        keyboard.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        keyboard.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // After the single key press, the plate holds just that one character.
        assertEquals("京", add.mBinding.carPlateInput.getPlate());
        // a press that moves on the close area closes once
        int[] closes = {0};
        keyboard.setOnCloseListener(() -> closes[0]++);
        // One down and two moves at the centre of the close rectangle must give exactly one close
        // call, not one per event.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE}) {
            keyboard.onTouchEvent(MotionEvent.obtain(0, 0, action, keyboard.closeButtonRect.centerX(), keyboard.closeButtonRect.centerY(), 0));
        }
        assertEquals(1, closes[0]);
        keyboard.showLetterKeyboard();
        // Switching replaces the keyboard, so this key count comes from the letter layout.
        assertEquals(38, keyboard.getKeyboard().getKeys().size());
    }

    @Test
    public void dialogsAndRowsHoldTheViewsTheCodeLooksUp() {
        // Each row is a layout id followed by the ids of the views that must be found in it after
        // inflation.
        int[][] layouts = {
                {R.layout.dialog_edit_car, R.id.scrollView, R.id.iv_close, R.id.tv_plate, R.id.et_ownerName,
                        R.id.et_ownerPhone, R.id.et_vin, R.id.et_engine, R.id.tv_carType, R.id.tv_regDate,
                        R.id.tv_signDate, R.id.et_insureName, R.id.tv_insureStartTime, R.id.tv_insureEndTime,
                        R.id.switchButton, R.id.rl_ownerDetail, R.id.iv_owner_arrow, R.id.rl_vin, R.id.rl_engine,
                        R.id.rl_carType, R.id.rl_regDate, R.id.rl_signDate, R.id.rl_insureDetail,
                        R.id.iv_insure_arrow, R.id.rl_insureName, R.id.rl_insureStartTime,
                        R.id.rl_insureEndTime, R.id.btn_delete, R.id.btn_submit},
                {R.layout.dialog_phone, R.id.iv_dismiss, R.id.tv_phone, R.id.ll_sms, R.id.ll_telephone},
                {R.layout.dialog_bottom_call_or_message, R.id.mTvCall, R.id.mTvMessage},
                {R.layout.dialog_dxue_oil_add_item_2, R.id.tv_date, R.id.et_unit_price, R.id.et_total_price,
                        R.id.et_total_distance, R.id.tv_del, R.id.tv_confirm},
                {R.layout.view_photo_dialog, R.id.large_image},
                {R.layout.item_car_info, R.id.tv_plate, R.id.tv_name, R.id.tv_mobile, R.id.tv_call,
                        R.id.tv_message, R.id.tv_not_added},
                {R.layout.item_car_info_history, R.id.root, R.id.vehicle_code_hi_tv, R.id.vehicle_name_hi_tv,
                        R.id.vehicle_number_hi_tv, R.id.vehicle_time_tv},
                {R.layout.item_car_manager, R.id.root, R.id.vehicle_code_hi_tv, R.id.vehicle_name_hi_tv,
                        R.id.vehicle_number_hi_tv, R.id.vehicle_time_tv},
                {R.layout.item_car_vin, R.id.vin_vehicle_img, R.id.vin_vehicle_title_tv,
                        R.id.vin_vehicle_value_tv, R.id.vin_vehicle_recycler, R.id.car_info_div_0,
                        R.id.car_info_div_1},
                {R.layout.item_home_addr, R.id.msg_car_code_car_tv, R.id.msg_car_province_car_tv,
                        R.id.msg_car_city_car_tv, R.id.msg_car_color_code_tv},
                {R.layout.item_rv_menu, R.id.ll_content, R.id.iv_icon, R.id.tv_title, R.id.view_click_area},
                {R.layout.item_rv_menu_grid, R.id.ll_content, R.id.iv_icon, R.id.tv_title, R.id.view_click_area},
                {R.layout.item_rv_parking, R.id.ll_content, R.id.tv_name, R.id.tv_desc, R.id.tv_distance},
                {R.layout.item_rv_simple_txt, R.id.txt}};
        // The inflater comes from the stub activity, so layouts are inflated with that activity as
        // their context.
        Activity stub = Robolectric.buildActivity(StubActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(stub);
        for (int[] layout : layouts) {
            // Inflated with no parent, so the root's layout params are not applied; only the
            // presence of views is checked.
            View root = inflater.inflate(layout[0], null);
            for (int i = 1; i < layout.length; i++) {
                // The resource name is the failure message, so a missing view is reported by its
                // id name.
                assertNotNull(stub.getResources().getResourceName(layout[i]), root.findViewById(layout[i]));
            }
        }
        // StubActivity shows its layout, found by the number it names
        ViewGroup stubLayout = (ViewGroup) ((ViewGroup) stub.findViewById(android.R.id.content)).getChildAt(0);
        // The first child of the content layout must show the app name string.
        assertEquals(stub.getString(R.string.app_name), ((TextView) stubLayout.getChildAt(0)).getText().toString());
    }
}
