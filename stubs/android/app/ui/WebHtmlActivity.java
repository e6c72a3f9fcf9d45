/* Stand-in for the maker's SDK web page screen (not served by any registry here): a plain screen showing the title and the text or address it was given; it loads nothing. */
package android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class WebHtmlActivity extends Activity {

    public static void openPage(Activity activity, String title, String content) {
        activity.startActivity(new Intent(activity, WebHtmlActivity.class).putExtra("title", title).putExtra("content", content));
    }

    /**
     * 只显示网址，不联网；第二个参数不使用
     */
    public static void openUrl(Activity activity, boolean flag, String title, String url) {
        openPage(activity, title, url);
    }

    /**
     * 竖排页面，首行是 intent 的 "title"（粗体）；FeedbackUIV2 也用它
     */
    static LinearLayout titledPage(Activity activity) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(40, 40, 40, 40);
        TextView title = new TextView(activity);
        title.setText(activity.getIntent().getStringExtra("title"));
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        layout.addView(title);
        return layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = titledPage(this);
        TextView content = new TextView(this);
        content.setText(getIntent().getStringExtra("content"));
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        layout.addView(scrollView);
        setContentView(layout);
    }
}
