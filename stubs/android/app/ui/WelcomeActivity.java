/* Stand-in for the maker's SDK welcome screen (not served by any registry here): runs loadData(), then opens the activity named by this activity's
 * manifest meta-data "main_activity" and closes. */
package android.app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.nil.sdk.ui.BaseAppCompatActivity;

public abstract class WelcomeActivity extends BaseAppCompatActivity {

    public abstract void loadData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
        try {
            String main = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData.getString("main_activity");
            startActivity(new Intent().setClassName(this, main));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        finish();
    }
}
