package meeting.confcloud.cn.bizaudiosdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the vendor video SDK's audience view (not served by any registry here): names the
 * meeting given as the extra MeetingNo.
 */
public class AudienceActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("观众视角 会议号 " + getIntent().getStringExtra("MeetingNo"));
        setContentView(text);
    }
}
