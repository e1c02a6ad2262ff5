package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK's MeetingStatus (not served by any registry here): the
 * states the stand-in meeting goes through.
 */
public enum MeetingStatus {
    MEETING_STATUS_IDLE,
    MEETING_STATUS_CONNECTING,
    MEETING_STATUS_INMEETING,
    MEETING_STATUS_DISCONNECTING
}
