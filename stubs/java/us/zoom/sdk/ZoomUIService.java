package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK's ZoomUIService (not served by any registry here).
 */
public class ZoomUIService {

    private boolean minimizeMeetingEnabled = true;

    public void enableMinimizeMeeting(boolean enable) {
        minimizeMeetingEnabled = enable;
    }
}
