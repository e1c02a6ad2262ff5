package us.zoom.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the vendor meeting SDK's conference activity (us.zoom.sdk.MeetingActivity, not
 * served by any registry here). It shows the meeting number and a leave button over the custom
 * layout that getLayout() names, and enters the meeting its intent gives: EXTRA_MEETING_NUMBER,
 * EXTRA_DISPLAY_NAME, and EXTRA_HOST for the user who started it. Leaving (the button or Back)
 * asks onClickEndButton() first; finishing the activity leaves the meeting too.
 */
public class MeetingActivity extends Activity {

    public static final String EXTRA_MEETING_NUMBER = "us.zoom.sdk.MEETING_NUMBER";
    public static final String EXTRA_DISPLAY_NAME = "us.zoom.sdk.DISPLAY_NAME";
    public static final String EXTRA_HOST = "us.zoom.sdk.HOST";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long meetingNumber = getIntent().getLongExtra(EXTRA_MEETING_NUMBER, 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("会议号 " + meetingNumber);
        root.addView(title);
        Button leave = new Button(this);
        leave.setText("离开会议");
        leave.setOnClickListener(v -> onBackPressed());
        root.addView(leave);
        if (getLayout() != 0) {
            root.addView(getLayoutInflater().inflate(getLayout(), root, false),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        setContentView(root);
        ZoomSDK.getInstance().getInMeetingService().enter(this, meetingNumber,
                getIntent().getStringExtra(EXTRA_DISPLAY_NAME), getIntent().getBooleanExtra(EXTRA_HOST, false));
    }

    /** The custom layout shown in the meeting; 0 for none. */
    protected int getLayout() {
        return 0;
    }

    protected void onMeetingConnected() {
    }

    public void onSilentModeChanged(boolean inSilentMode) {
    }

    /** True when the app handles the end button itself; the meeting is then not left. */
    public boolean onClickEndButton() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (!onClickEndButton()) {
            ZoomSDK.getInstance().getInMeetingService().leaveCurrentMeeting(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            ZoomSDK.getInstance().getInMeetingService().activityFinished(this);
        }
    }
}
