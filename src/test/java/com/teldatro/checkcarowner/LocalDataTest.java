/*
 * Runs screens and stores against real local data. It covers the home menu rows in their database,
 * the lookup history table with its yearly query and sort order, fuel records grouped by year with
 * the chart and edit dialog, and the plate-prefix lookup. Helpers poll the main looper, click and
 * let 500 ms of looper time pass, find views in the newest DialogX dialog, and read the rows bound
 * to a screen's recyclerView. Each test clears what it reads, so earlier rows do not change
 * counts.
 */
package com.teldatro.checkcarowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.google.gson.Gson;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.valsavia.checkcarowner.entity.CarEntity;
import com.valsavia.checkcarowner.entity.FuelExpandEntity;
import com.valsavia.checkcarowner.entity.HomeAddrEntity;
import com.valsavia.checkcarowner.ui.CarInfoHistoryActivity;
import com.valsavia.checkcarowner.ui.CarInfoHomeAddrActivity;
import com.valsavia.checkcarowner.ui.CarInfoStatisticsActivity;
import com.valsavia.checkcarowner.ui.HomeFragment;
import com.valsavia.checkcarowner.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Jobs 7, 10, 11, 12 and 15: the lookup history, plate prefixes, fuel records and the old home menu read and write
 * real data.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {
    /**
     * The current year; rows saved during a test land in it, and the history screen shows it.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);

    @Before
    public void init() {
        // Hands utilcode this test's Robolectric application.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls for up to 100 rounds of 100 ms of looper time plus 30 ms of real sleep, then asserts
     * once more, so a timeout fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The 500 ms of looper time lets posted work and dialog animations started by the click finish
     * before the next step.
     */
    private static void click(View v) throws InterruptedException {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** In the newest DialogX dialog: the view with this id, or the TextView with this text when id is 0. */
    private static View inDialog(int id, String text) {
        // DialogX keeps its running dialogs in opening order, so the last entry is the newest; at
        // least one must be open.
        List<BaseDialog> open = BaseDialog.getRunningDialogList();
        return last(open.get(open.size() - 1).getDialogView(), id, text);
    }

    /** The last view with this id, or the last TextView with this text when id is 0. */
    private static View last(View v, int id, String text) {
        // A non-zero id matches by id; otherwise a TextView matches when its text is exactly
        // equal. A match found later in pre-order replaces an earlier one, so a child wins over
        // its parent and the last sibling wins over the first.
        View found = (id != 0 ? v.getId() == id : v instanceof TextView && text.equals(((TextView) v).getText().toString())) ? v : null;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = last(((ViewGroup) v).getChildAt(i), id, text);
            if (f != null) found = f;
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Activity a) {
        // Reads the data list of the BaseQuickAdapter bound to the view with id recyclerView; T is
        // whatever row type the caller expects.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    private static List<String> plates(List<CarEntity> cars) {
        List<String> out = new ArrayList<>();
        for (CarEntity c : cars) out.add(c.getCarPlate());
        return out;
    }

    @Test
    public void oldHomeFragmentStampsClickedRowAndShowsParkingRows() throws Exception {
        // The default menu is written asynchronously, so the test waits for all six entries before
        // building the screen.
        HomeMenuManager.getInstance().initDefaultData();
        await(() -> HomeMenuManager.getInstance().getMenuEntities().size() == 6);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = HomeFragment.getInstance();
        // commitNow adds the old home fragment at once, so its view and lists exist on the next
        // line.
        main.getSupportFragmentManager().beginTransaction().add(R.id.container, home).commitNow();
        RecyclerView menu = home.getView().findViewById(R.id.rv_menu);
        RecyclerView parking = home.getView().findViewById(R.id.recyclerView);
        // Waits until the first menu row is bound and the parking list holds three rows.
        await(() -> menu.findViewHolderForAdapterPosition(0) != null && parking.getAdapter().getItemCount() == 3);
        // a menu item is as tall as its content, its click area covering it, so the parking rows below get room
        View item = menu.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(item.findViewById(R.id.ll_content).getHeight(), item.findViewById(R.id.view_click_area).getHeight());
        assertTrue(item.getHeight() < home.getView().getHeight() / 2 && parking.getHeight() > 0);
        // Taking the time before the click lets the stamp be checked as at least this value.
        long before = System.currentTimeMillis();
        // Clicking the first row's click area must write a click time to the menu row whose TYPE
        // is 0.
        click(menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_click_area));
        Cursor c = DatabaseManager.getInstance().getDaoSession().getDatabase()
                .rawQuery("SELECT LAST_CLICK_TIME FROM HOME_MENU_ENTITY WHERE TYPE = ?", new String[]{"0"});
        assertTrue(c.moveToFirst() && c.getLong(0) >= before);
        c.close();
    }

    @Test
    public void historyShowsTheYearInBothOrdersAndClearsAll() throws Exception {
        CarHistoryDatabase db = CarHistoryDatabase.getInstance();
        db.deleteAll();
        // Sleeping 5 ms between saves gives the second car a later time, which fixes the order the
        // screen shows.
        db.saveCars(List.of(new CarEntity("", "张三", "13800138000", "桂C12345")));
        Thread.sleep(5);
        db.saveCars(List.of(new CarEntity("", "李四", "13900139000", "京A00001")));
        // A car from a year back goes straight into the table, with its history_update_time set
        // back a year, so it belongs only to last year's query.
        CarEntity old = new CarEntity("", "王五", "13700137000", "沪B99999");
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        old.setHistoryUpdateTime(lastYear.getTimeInMillis());
        ContentValues values = new ContentValues();
        values.put("car", new Gson().toJson(old));
        values.put("history_update_time", old.getHistoryUpdateTime());
        db.getWritableDatabase().insert("car_history", null, values);
        assertEquals(List.of("沪B99999"), plates(db.queryByYear(year - 1, true)));

        CarInfoHistoryActivity history = Robolectric.buildActivity(CarInfoHistoryActivity.class).setup().get();
        TextView sort = history.findViewById(R.id.tv_sort);
        // The screen shows only this year's two cars.
        await(() -> rows(history).size() == 2);
        // The default order is newest first, so the car saved second comes first.
        assertEquals("时间倒序", sort.getText().toString());
        assertEquals(List.of("京A00001", "桂C12345"), plates(rows(history)));
        // The sort icon switches the label to ascending and reverses the rows.
        click(history.findViewById(R.id.iv_sort));
        assertEquals("时间正序", sort.getText().toString());
        await(() -> plates(rows(history)).equals(List.of("桂C12345", "京A00001")));
        // Clearing asks for confirmation; after it, both the screen and the table are empty,
        // including last year's row.
        click(history.findViewById(R.id.tv_clear));
        click(inDialog(0, "删除"));
        await(() -> rows(history).isEmpty() && db.getAllCars().isEmpty());
    }

    @Test
    public void fuelRecordReachesHistoryChartAndIsEditedAndDeleted() throws Exception {
        FuelExpandRepository repo = FuelExpandRepository.getInstance();
        // Empties the fuel store so the summary counts only what this test saves.
        for (FuelExpandEntity e : repo.loadAll()) repo.delete(e);
        CarInfoStatisticsActivity screen = Robolectric.buildActivity(CarInfoStatisticsActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.et_unit_price)).setText("8");
        ((TextView) screen.findViewById(R.id.et_total_price)).setText("400");
        ((TextView) screen.findViewById(R.id.et_total_distance)).setText("500");
        // A price of 8 and a total of 400 make 50 litres; over 500 km that is 10.0 litres per 100
        // km, which the summary must show.
        click(screen.findViewById(R.id.tv_commit));
        TextView summary = screen.findViewById(R.id.tv_unit_price);
        String expected = "您的爱车共记录油耗1次；平均油耗为10.0升；共行驶500.0公里；加油共花费400.0元。";
        await(() -> summary.getText().toString().equals(expected));
        assertEquals(1, repo.getYearlyRecords(year).size());

        LineChart chart = screen.findViewById(R.id.chart_view);
        // Measuring and laying the chart out at 600×400 gives its transformer real pixel sizes, so
        // value (0, 10) maps to the spot where the single point is drawn.
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 400);
        PixelPoint p = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(0, 10f);
        // Lifting a finger on that point selects it and shows the detail panel.
        chart.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (float) p.x, (float) p.y, 0));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_data_detail).getVisibility());
        click(screen.findViewById(R.id.cl_data_detail));
        ((TextView) inDialog(R.id.et_total_price, null)).setText("470");
        // Changing the total to 470 makes 58.75 litres over 500 km, 11.75 per 100 km, in both the
        // summary and the stored record.
        click(inDialog(R.id.tv_confirm, null));
        await(() -> summary.getText().toString().contains("平均油耗为11.75升") && repo.loadAll().get(0).getTotalPrice() == 470);

        // Tapping the point again refreshes the detail panel with the edited figure.
        chart.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (float) p.x, (float) p.y, 0));
        assertEquals("11.75（L）", ((TextView) screen.findViewById(R.id.tv_bglyh)).getText().toString());
        click(screen.findViewById(R.id.cl_data_detail));
        // a zero distance is refused and the record stays as stored
        ((TextView) inDialog(R.id.et_total_distance, null)).setText("0");
        click(inDialog(R.id.tv_confirm, null));
        // The error toast appears and the stored distance stays 500.
        assertNotNull(last(ShadowToast.getLatestToast().getView(), 0, "输入有误！"));
        assertEquals(500, repo.loadAll().get(0).getTotalDistance(), 0);
        // Deleting asks for confirmation; after it, the store is empty and the summary shows its
        // no-records text.
        click(inDialog(R.id.tv_del, null));
        click(inDialog(0, "删除"));
        await(() -> repo.loadAll().isEmpty() && summary.getText().toString().equals("暂无记录"));
    }

    @Test
    public void yearlyFuelRecordsKeepTheirYearInTimeOrder() {
        FuelExpandRepository repo = FuelExpandRepository.getInstance();
        for (FuelExpandEntity e : repo.loadAll()) repo.delete(e);
        // The first two dates keep the current time of day. The third is set to midnight on 1
        // January 2024, the first instant of that year.
        Calendar c = Calendar.getInstance();
        c.set(2023, Calendar.MARCH, 5);
        // March is inserted before January, yet the 2023 query returns January (total 200) first,
        // so rows come back in time order, not insert order.
        repo.insert(new FuelExpandEntity(7, 300, 400, c.getTimeInMillis()));
        c.set(2023, Calendar.JANUARY, 9);
        repo.insert(new FuelExpandEntity(7, 200, 300, c.getTimeInMillis()));
        c.set(2024, Calendar.JANUARY, 1, 0, 0, 0);
        repo.insert(new FuelExpandEntity(7, 100, 100, c.getTimeInMillis()));
        List<FuelExpandEntity> y2023 = repo.getYearlyRecords(2023);
        assertEquals(2, y2023.size());
        assertEquals(200, y2023.get(0).getTotalPrice(), 0);
        // The midnight record counts for 2024 alone.
        assertEquals(1, repo.getYearlyRecords(2024).size());
    }

    @Test
    public void prefixSearchFindsItsCity() throws Exception {
        CarInfoHomeAddrActivity screen = Robolectric.buildActivity(CarInfoHomeAddrActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.et_search)).setText("桂C");
        // Searching the prefix on the screen must give one row, whose city line names the matching
        // city.
        click(screen.findViewById(R.id.tv_search));
        await(() -> rows(screen).size() == 1);
        assertEquals("市：桂林市", ((TextView) last(screen.findViewById(R.id.recyclerView), R.id.msg_car_city_car_tv, null)).getText().toString());

        ConfigLoader loader = ConfigLoader.getInstance();
        // A lowercase letter after the province character still finds the city. A city name gives
        // two entries, a province name gives only plates with that province's character, one
        // character can match an organization, and text that matches nothing gives an empty list.
        assertEquals("桂林市", loader.searchAddress("桂c").get(0).getCity_name());
        assertEquals(2, loader.searchAddress("桂林").size());
        for (HomeAddrEntity e : loader.searchAddress("广西")) assertTrue(e.getLicense_prefix().startsWith("桂"));
        assertEquals("外国驻华使馆", loader.searchAddress("使").get(0).getOrganization());
        assertTrue(loader.searchAddress("火星").isEmpty());
    }
}
