/* Stand-in for the maker's SDK base activity (not served by any registry here): an AppCompatActivity giving `context` and getActivity(). */
package com.nil.sdk.ui;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class BaseAppCompatActivity extends AppCompatActivity {
    protected Context context = this;

    public Activity getActivity() {
        return this;
    }
}
