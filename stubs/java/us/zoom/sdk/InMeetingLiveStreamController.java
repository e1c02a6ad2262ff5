/*
 * Starting and stopping flip one streaming flag and post the new status. The broadcast URL is not
 * read, and StartTimeout is never reported. reset(), called when InMeetingService leaves the
 * meeting, clears the flag with no report, so a later stopLiveStream() answers
 * SDKERR_WRONG_USEAGE.
 */
package us.zoom.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the vendor meeting SDK's InMeetingLiveStreamController (not served by any registry
 * here): the meeting has one channel, the custom streaming URL; a host or co-host starts and stops
 * the stream, and each status change reaches the listeners on the main thread.
 */
public class InMeetingLiveStreamController {

    private final InMeetingService service;
    private final List<InMeetingLiveStreamListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean streaming;

    InMeetingLiveStreamController(InMeetingService service) {
        this.service = service;
    }

    public void addListener(InMeetingLiveStreamListener listener) {
        listeners.add(listener);
    }

    public List<String> getLiveStreamChannels() {
        return Collections.singletonList("custom");
    }

    public boolean isLiveStreaming() {
        return streaming;
    }

    public MobileRTCSDKError startLiveStreamWithStreamingURL(String streamUrl, String streamKey, String broadcastUrl) {
        InMeetingUserInfo me = service.getMyUserInfo();
        if (!service.isMeetingConnected() || me == null
                || me.getInMeetingUserRole() == InMeetingUserInfo.InMeetingUserRole.USERROLE_ATTENDEE) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (TextUtils.isEmpty(streamUrl) || TextUtils.isEmpty(streamKey)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        streaming = true;
        report(MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartSuccessed);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError stopLiveStream() {
        if (!streaming) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        streaming = false;
        report(MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartFailedOrEnded);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    /** The meeting ended: the stream ends with it, unreported. */
    void reset() {
        streaming = false;
    }

    private void report(MobileRTCLiveStreamStatus status) {
        handler.post(() -> {
            for (InMeetingLiveStreamListener l : listeners) {
                l.onLiveStreamStatusChange(status);
            }
        });
    }

    public interface InMeetingLiveStreamListener {
        void onLiveStreamStatusChange(MobileRTCLiveStreamStatus status);
    }

    public enum MobileRTCLiveStreamStatus {
        MobileRTCLiveStreamStatus_StartSuccessed,
        MobileRTCLiveStreamStatus_StartFailedOrEnded,
        MobileRTCLiveStreamStatus_StartTimeout
    }
}
