package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK's MeetingServiceListener (not served by any registry here).
 */
public interface MeetingServiceListener {
    void onMeetingStatusChanged(MeetingStatus status, int errorCode, int internalErrorCode);
}
