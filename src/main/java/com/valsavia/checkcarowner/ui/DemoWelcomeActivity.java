/*
 * Splash screen step whose loadData does three things in order: it pre-initializes SplashUI, fills
 * HomeMenuManager with its default menu data, and starts ConfigLoader's load.
 */
package com.valsavia.checkcarowner.ui;

import android.app.ui.WelcomeActivity;

import com.android.vy.SplashUI;
import com.blankj.utilcode.util.ThreadUtils;
import com.teldatro.checkcarowner.ConfigLoader;
import com.teldatro.checkcarowner.FuelExpandRepository;
import com.teldatro.checkcarowner.HomeMenuManager;

public class DemoWelcomeActivity extends WelcomeActivity {

    @Override
    public void loadData() {
        SplashUI.preInitGdt(getActivity());
        HomeMenuManager.getInstance().initDefaultData();
        ConfigLoader.getInstance().load();
    }

    /**
     * Seeds FuelExpandRepository with sample data on an IO thread; the success callback ignores
     * the result.
     */
    private void initTestData(){
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                FuelExpandRepository.getInstance().seedSampleData();
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {

            }
        });
    }
}
