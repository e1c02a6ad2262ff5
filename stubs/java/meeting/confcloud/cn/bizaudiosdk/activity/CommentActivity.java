package meeting.confcloud.cn.bizaudiosdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the vendor video SDK's comment screen (not served by any registry here): names the
 * meeting given as the extra MeetingNo.
 */
public class CommentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("评论 会议号 " + getIntent().getStringExtra("MeetingNo"));
        setContentView(text);
    }
}
