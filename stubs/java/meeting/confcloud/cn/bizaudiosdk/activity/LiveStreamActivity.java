package meeting.confcloud.cn.bizaudiosdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import us.zoom.sdk.ZoomSDK;

/**
 * Stand-in for the vendor video SDK's live stream screen (not served by any registry here): shows
 * whether the meeting is being streamed.
 */
public class LiveStreamActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(ZoomSDK.getInstance().getInMeetingService().getInMeetingLiveStreamController().isLiveStreaming()
                ? "直播中" : "未开启直播");
        setContentView(text);
    }
}
