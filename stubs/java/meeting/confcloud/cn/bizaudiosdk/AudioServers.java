package meeting.confcloud.cn.bizaudiosdk;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import meeting.confcloud.cn.bizaudiosdk.utils.ToastUtils;
import us.zoom.sdk.InMeetingChatController;
import us.zoom.sdk.InMeetingChatMessage;

/**
 * Stand-in for the vendor video SDK's AudioServers (not served by any registry here): tells that the
 * meeting was locked or unlocked (a toast; no one else joins here), keeps the meeting's chat for
 * ChatMessageActivity, and leaves the end button to the meeting (no webinar registration details are set).
 */
public class AudioServers {

    private static AudioServers instance;

    private Context context;
    private final List<InMeetingChatMessage> chatInfo = new ArrayList<>();
    private int bizConfMeetingErrorCode;

    private AudioServers(Context app) {
        context = app;
    }

    public static synchronized AudioServers getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null) {
            instance = new AudioServers(app);
        }
        instance.context = app;
        return instance;
    }

    public void setLockMeeting(boolean lock) {
        ToastUtils.show(context, lock ? "会议已锁定" : "会议已解锁");
    }

    public void addChatInfo(InMeetingChatController controller, InMeetingChatMessage message) {
        if (message != null) {
            chatInfo.add(message);
        }
    }

    public List<InMeetingChatMessage> getChatInfo() {
        return chatInfo;
    }

    public boolean isEndButtonStatus() {
        return false;
    }

    public void setBizConfEndButtonClickListener(Activity activity, boolean endButtonStatus) {
    }

    public String getWebinarName() {
        return "";
    }

    public String getWebinarEmail() {
        return "";
    }

    public void setBizConfMeetingErrorCode(int code) {
        bizConfMeetingErrorCode = code;
    }
}
