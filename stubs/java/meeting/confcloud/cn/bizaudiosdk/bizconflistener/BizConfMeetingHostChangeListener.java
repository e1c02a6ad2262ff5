package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

/**
 * Stand-in for the vendor video SDK's BizConfMeetingHostChangeListener (not served by any registry here).
 */
public interface BizConfMeetingHostChangeListener {
    void onMeetingHostChangedBizConf(long userId);
}
