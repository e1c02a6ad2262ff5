package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

/**
 * Stand-in for the vendor video SDK's BizMeetingFinishedListener (not served by any registry here).
 */
public interface BizMeetingFinishedListener {
    void onMeetingFinished();

    void inMeetingStatus();
}
