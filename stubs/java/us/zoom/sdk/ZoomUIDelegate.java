package us.zoom.sdk;

import android.app.Activity;
import android.content.Context;

import java.util.List;

/**
 * Stand-in for the vendor meeting SDK's ZoomUIDelegate (not served by any registry here).
 */
public interface ZoomUIDelegate {
    void afterMeetingMinimized(Activity activity);

    boolean onClickInviteButton(Context context, List<MeetingInviteMenuItem> items);
}
