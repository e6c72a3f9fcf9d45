/* Stand-in for the maker's SDK feedback screen (not served by any registry here): a plain screen with the given title and a text field;
 * sending hands the text to the mail composer. */
package android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class FeedbackUIV2 extends Activity {

    public static void start(Activity activity, String title) {
        activity.startActivity(new Intent(activity, FeedbackUIV2.class).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = WebHtmlActivity.titledPage(this);
        EditText input = new EditText(this);
        input.setHint("请输入反馈内容");
        layout.addView(input);
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_TEXT, input.getText().toString());
            startActivity(Intent.createChooser(intent, getIntent().getStringExtra("title")));
        });
        layout.addView(send);
        setContentView(layout);
    }
}
