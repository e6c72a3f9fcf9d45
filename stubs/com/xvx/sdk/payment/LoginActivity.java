/* Stand-in for the payment SDK's sign-in screen (not served by any registry here): 本机登录 stores a generated user id
 * on this device and closes the screen; nothing leaves the machine. */
package com.xvx.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xvx.sdk.payment.db.UserLoginDb;

import java.util.UUID;

public class LoginActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(40, 40, 40, 40);
        TextView text = new TextView(this);
        text.setText("登录提示\n\n该功能需要登录后使用");
        layout.addView(text);
        Button login = new Button(this);
        login.setText("本机登录");
        login.setOnClickListener(v -> {
            UserLoginDb.saveUserID(UUID.randomUUID().toString());
            finish();
        });
        layout.addView(login);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        layout.addView(cancel);
        setContentView(layout);
    }
}
