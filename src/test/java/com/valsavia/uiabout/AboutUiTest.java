package com.valsavia.uiabout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ui.WebHtmlActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valsavia.checkcarowner.customview.BottomNavigation;
import com.valsavia.checkcarowner.ui.DemoWelcomeActivity;
import com.valsavia.checkcarowner.ui.MainActivity;
import com.valsavia.checkcarowner.ui.XmbAboutFragment;
import com.valsavia.uiabout.databinding.FragmentAboutTowBinding;
import com.valsavia.uiabout.fragment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Issue 5: the me tab's about page, the style preview and the bottom navigation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AboutUiTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void meTabShowsStyleThreeAndRunsAnEntry() {
        // 从启动页进入，与应用的打开方式相同
        Intent start = shadowOf(Robolectric.buildActivity(DemoWelcomeActivity.class).setup().get()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        main.mBinding.nav.getChildAt(2).performClick();
        idle();
        Fragment me = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof XmbAboutFragment && !f.isHidden()).findFirst().get();
        Fragment about = me.getChildFragmentManager().findFragmentById(R.id.container);
        assertTrue(about instanceof AboutFragment_three);
        FragmentAboutTowBinding b = ((AboutFragment_three) about).mBinding;
        assertTrue(b.clYszc.isShown() && b.clYxfk.isShown() && b.clJqm.isShown() && b.vColorful.isShown());
        assertEquals(View.GONE, b.clZbms.getVisibility());
        b.clYszc.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebHtmlActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(main.getString(2131821046), next.getStringExtra("title"));
    }

    @Test
    public void previewPickerSwitchesAmongSixStyles() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreviewFragment preview = new PreviewFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, preview).commitNow();
        idle();
        assertTrue(preview.getChildFragmentManager().findFragmentById(R.id.container) instanceof AboutFragment_one);
        Class<?>[] styles = {AboutFragment_one.class, AboutFragment_tow.class, AboutFragment_three.class,
                AboutFragment_four.class, AboutFragment_five.class, AboutFragment_six.class};
        for (int i = 5; i >= 0; i--) {
            preview.mBinding.fbSkin.performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
            idle();
            Fragment shown = preview.getChildFragmentManager().findFragmentById(R.id.container);
            assertEquals(styles[i], shown.getClass());
            assertTrue(((AboutFragment_tow) shown).mBinding.clYszc.isShown());
        }
    }

    @Test
    public void bottomNavigationSwitchesTabs() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        BottomNavigation nav = new BottomNavigation(activity, null);
        activity.setContentView(container);
        ArrayList<Fragment> tabs = new ArrayList<>(Arrays.asList(new Fragment(), new Fragment()));
        nav.init(new BottomNavigation.Builder(activity).setIconSize(40).setTextSize(20f)
                .setSelectedColor(Color.RED).setIcons(new int[]{R.drawable.ic_launcher, R.drawable.ic_launcher})
                .setTitles(new String[]{"首页", "我的"}).setFragments(tabs).setContainerId(container.getId())
                .setFragmentManager(activity.getSupportFragmentManager()).build());
        idle();
        assertTrue(tabs.get(0).isAdded() && !tabs.get(0).isHidden() && !tabs.get(1).isAdded());
        nav.getChildAt(1).performClick();
        idle();
        assertTrue(tabs.get(0).isHidden() && tabs.get(1).isAdded() && !tabs.get(1).isHidden());
        assertEquals("我的", ((TextView) ((ViewGroup) nav.getChildAt(1)).getChildAt(1)).getText().toString());
        assertEquals(Color.RED, ((TextView) ((ViewGroup) nav.getChildAt(1)).getChildAt(1)).getCurrentTextColor());
        assertEquals(Color.GRAY, ((TextView) ((ViewGroup) nav.getChildAt(0)).getChildAt(1)).getCurrentTextColor());
    }
}
