/* Stand-in for the payment SDK's buy screen (not served by any registry here): a plain screen that sells nothing. */
package com.xvx.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class PayVipActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PayVipActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(40, 40, 40, 40);
        text.setText("开通会员\n\n本机版本不提供购买，会员未开通。");
        setContentView(text);
    }
}
