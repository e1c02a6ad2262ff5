package meeting.confcloud.cn.bizaudiosdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import meeting.confcloud.cn.bizaudiosdk.bizconflistener.ActionListener;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizInMeetingLiveStreamListener;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizMeetingFinishedListener;
import meeting.confcloud.cn.bizaudiosdk.tools.SharedPreferencesTools;
import us.zoom.sdk.InMeetingLiveStreamController;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDK;

/**
 * Stand-in for the vendor video SDK's entry point (meeting.confcloud.cn.bizaudiosdk, not served by
 * any registry here).
 * - authSdk is the vendor's licence check on the channel id and key: the stand-in always refuses
 *   it (onAction code 1) and isAuthSuccess() stays false.
 * - startMeeting and joinMeeting, like the SDK's, start and join nothing until its licence check has
 *   passed: here they open nothing. The conference screen (CustomMeetingActivity) is tried by starting
 *   it directly with MeetingActivity's extras. Being in its meeting is reported through
 *   inMeetingStatus(), its end through onMeetingFinished(), to the meeting-finished listener added
 *   last and not removed since (one at a time: the screen that would have started or joined the meeting).
 * - The stream status reaches the listener the conference screen hands over, and shows or hides
 *   that screen's panelLiveStream.
 * - The account settings it reports are fixed: concurrent meetings, the contacts (calling) entry and
 *   the end-of-meeting prompt on; the other flags off.
 */
public class BizVideoService {

    private static BizVideoService instance;

    private Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ActionListener> actionListeners = new CopyOnWriteArrayList<>();
    private BizMeetingFinishedListener finishedListener;
    private BizInMeetingLiveStreamListener liveStreamListener;
    private Activity videoContext;
    private boolean isShowStream;

    private BizVideoService(Context app) {
        context = app;
        ZoomSDK.getInstance().getMeetingService().addListener((status, errorCode, internalErrorCode) -> {
            if (status == MeetingStatus.MEETING_STATUS_INMEETING && finishedListener != null) {
                finishedListener.inMeetingStatus();
            } else if (status == MeetingStatus.MEETING_STATUS_IDLE) {
                videoContext = null;
                AudioServers.getInstance(context).getChatInfo().clear();
                if (finishedListener != null) {
                    finishedListener.onMeetingFinished();
                }
            }
        });
        ZoomSDK.getInstance().getInMeetingService().getInMeetingLiveStreamController().addListener(status -> {
            if (videoContext != null) {
                View panel = videoContext.findViewById(R.id.panelLiveStream);
                if (panel != null) {
                    panel.setVisibility(status == InMeetingLiveStreamController.MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartSuccessed
                            ? View.VISIBLE : View.GONE);
                }
            }
            if (liveStreamListener != null) {
                liveStreamListener.onLiveStreamStatusChange(status);
            }
        });
    }

    public static synchronized BizVideoService getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null) {
            instance = new BizVideoService(app);
        }
        instance.context = app;
        return instance;
    }

    public void addActionListener(ActionListener listener) {
        actionListeners.add(listener);
    }

    public void authSdk(String channelId, String authKey) {
        handler.post(() -> {
            for (ActionListener l : actionListeners) {
                l.onAction(1, 0, "auth failed");
            }
        });
    }

    public boolean isAuthSuccess() {
        return false;
    }

    public void addMeetingFinishedListener(BizMeetingFinishedListener listener) {
        finishedListener = listener;
    }

    public void removeMeetingFinishedListener(BizMeetingFinishedListener listener) {
        if (finishedListener == listener) {
            finishedListener = null;
        }
    }

    /** Starts nothing: the licence check has not passed (isAuthSuccess() is false). */
    public void startMeeting(Activity activity, String hostId, String displayName, String token, String meetingNo, String s1, String s2) {
    }

    /** Joins nothing: the licence check has not passed (isAuthSuccess() is false). */
    public void joinMeeting(Activity activity, String displayName, String meetingNo, String password, String s1, String s2) {
    }

    public void setVideoContext(Activity activity) {
        videoContext = activity;
    }

    public void addBizInMeetingLiveStreamController(BizInMeetingLiveStreamListener listener) {
        liveStreamListener = listener;
    }

    public MobileRTCSDKError stopLiveStream() {
        return ZoomSDK.getInstance().getInMeetingService().getInMeetingLiveStreamController().stopLiveStream();
    }

    public boolean isMeetingHost() {
        return ZoomSDK.getInstance().getInMeetingService().isMeetingHost();
    }

    public String getChangeNameData(Context context, String key) {
        return SharedPreferencesTools.getMyString(context, key);
    }

    public void setIsShowStream(Context context, boolean isShowStream) {
        this.isShowStream = isShowStream;
    }

    public boolean getIsShowStream(Context context) {
        return isShowStream;
    }

    public void setInviteOptions_DATA(int inviteOptions) {
    }

    public void setVideoQuality720p(boolean videoQuality720p) {
    }

    public boolean isEnableMinimizeMeeting() {
        return false;
    }

    /** "" for the screen's own wording. */
    public String getPromptText(Context context) {
        return "";
    }

    public boolean isConCurrenceMeeingShowImg() {
        return true;
    }

    public boolean isDisplayPromptTime(Context context) {
        return true;
    }

    public boolean isShowContactsImg() {
        return true;
    }

    public boolean isDisableViewerAnnotation() {
        return false;
    }

    public boolean isCustomBizConfMeetingError() {
        return false;
    }
}
