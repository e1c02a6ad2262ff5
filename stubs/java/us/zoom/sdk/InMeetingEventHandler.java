package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK's InMeetingEventHandler (not served by any registry here).
 */
public interface InMeetingEventHandler {
    void setRegisterWebinarInfo(String name, String email, boolean rememberMe);
}
