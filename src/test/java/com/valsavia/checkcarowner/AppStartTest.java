/*
 * Runs the real launch path under Robolectric. It finds the launcher activity through the package
 * manager, starts it, and waits for the home menu to be seeded. It then follows the next started
 * activity into MainActivity. Tab labels are read by walking the bottom navigation views, and menu
 * names are read from the RecyclerView adapter's data; both are printed and checked against fixed
 * lists. Background seeding and main-looper work are polled with bounded waits, so a slow start
 * ends in a failed assertion rather than a hang.
 */
package com.valsavia.checkcarowner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldatro.checkcarowner.HomeMenuManager;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.entity.HomeMenuEntity;
import com.valsavia.checkcarowner.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start, as the README shows it: fires the launcher intent, lets loadData run, follows the welcome screen to
 * MainActivity and prints what it shows (the bottom tabs and the home menu rows).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensMainWithTabsAndSeededMenu() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> welcome = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(welcome, launch).setup().get();
        // Waits at most 200 passes of 20 ms, about four seconds, for six menu entries, and stops
        // early once they exist.
        for (int i = 0; i < 200 && HomeMenuManager.getInstance().getMenuEntities().size() < 6; i++) {
            Thread.sleep(20); // loadData seeds the menu on a thread of its own
        }
        // The welcome screen must have started MainActivity by now. If it started nothing, next is
        // null and the following line fails.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        List<String> tabs = texts(main.mBinding.nav);
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        // Rows reach the adapter through work posted to the main looper, so each pass idles the
        // looper as well as sleeping.
        for (int i = 0; i < 200 && rows.getAdapter().getItemCount() < 6; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> menu = new ArrayList<>();
        // Names come from the adapter's data list rather than from bound row views, so rows off
        // screen are counted too.
        for (Object row : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            menu.add(((HomeMenuEntity) row).getName());
        }
        System.out.println("MainActivity tabs: " + tabs);
        System.out.println("Home menu rows: " + menu);
        assertEquals(List.of("首页", "管理", "我的"), tabs);
        assertEquals(List.of("信息录入", "车辆档案", "查询历史", "挪车二维码", "归属地查询", "油耗统计"), menu);
    }

    /**
     * Collects text depth-first in child order. A visible TextView is taken without looking
     * further, a TextView that is not visible adds nothing, and any other non-group view gives an
     * empty list.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
