/*
 * Checks the about pages under Robolectric. The me tab of MainActivity must host the third style
 * with its entries shown and one row gone. The preview fragment must swap among six styles chosen
 * from a dialog. Every click is followed by idling the main looper, so fragment transactions and
 * started activities are in place before the assertions. The last part adds a style page on its
 * own, with no listener set, and checks that a long press on the version is still consumed.
 */
package com.valsavia.uiabout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ui.WebHtmlActivity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.valsavia.checkcarowner.ui.MainActivity;
import com.valsavia.checkcarowner.ui.XmbAboutFragment;
import com.valsavia.uiabout.databinding.FragmentAboutTowBinding;
import com.valsavia.uiabout.fragment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Jobs 13 and 14: the me tab's about page (style three) and the style preview.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUiTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void meTabShowsStyleThreeAndRunsAnEntry() {
        Utils.init(RuntimeEnvironment.getApplication()); // as utilcode's file provider does at start
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mBinding.nav.getChildAt(2).performClick();
        idle();
        // The me tab is the XmbAboutFragment that is not hidden. Its about page sits in its child
        // fragment manager under the container id.
        Fragment me = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof XmbAboutFragment && !f.isHidden()).findFirst().get();
        Fragment about = me.getChildFragmentManager().findFragmentById(R.id.container);
        assertTrue(about instanceof AboutFragment_three);
        FragmentAboutTowBinding b = ((AboutFragment_three) about).mBinding;
        // The three entries and the colour bar must be shown, while clZbms is gone in this style.
        assertTrue(b.clYszc.isShown() && b.clYxfk.isShown() && b.clJqm.isShown() && b.vColorful.isShown());
        assertEquals(View.GONE, b.clZbms.getVisibility());
        assertEquals("版本: 1.0", b.tvVersion.getText().toString());
        b.clYszc.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebHtmlActivity.class.getName(), next.getComponent().getClassName());
        // The web screen receives its title through the title extra, which must equal the string
        // with that resource id.
        assertEquals(main.getString(2131821046), next.getStringExtra("title"));
    }

    @Test
    public void previewPickerSwitchesAmongSixStyles() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreviewFragment preview = new PreviewFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, preview).commitNow();
        idle();
        // Before any pick, the preview shows the first style.
        assertTrue(preview.getChildFragmentManager().findFragmentById(R.id.container) instanceof AboutFragment_one);
        Class<?>[] styles = {AboutFragment_one.class, AboutFragment_tow.class, AboutFragment_three.class,
                AboutFragment_four.class, AboutFragment_five.class, AboutFragment_six.class};
        // Counting down from the last item makes every pick a change, because the page starts on
        // the first style.
        for (int i = 5; i >= 0; i--) {
            preview.mBinding.fbSkin.performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
            idle();
            Fragment shown = preview.getChildFragmentManager().findFragmentById(R.id.container);
            assertEquals(styles[i], shown.getClass());
            // The cast succeeds for each of the six only because every style class is an
            // AboutFragment_tow, which also makes the shared binding reachable.
            assertTrue(((AboutFragment_tow) shown).mBinding.clYszc.isShown());
        }
        // a style page the system recreates has no listener: a long press on the version is still taken
        AboutFragment_tow bare = new AboutFragment_tow();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bare).commitNow();
        // performLongClick returns true only when a long-click handler consumed the press.
        assertTrue(bare.mBinding.tvVersion.performLongClick());
    }
}
