package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

import us.zoom.sdk.InMeetingLiveStreamController;

/**
 * Stand-in for the vendor video SDK's BizInMeetingLiveStreamListener (not served by any registry
 * here).
 */
public interface BizInMeetingLiveStreamListener {
    void onLiveStreamStatusChange(InMeetingLiveStreamController.MobileRTCLiveStreamStatus status);
}
