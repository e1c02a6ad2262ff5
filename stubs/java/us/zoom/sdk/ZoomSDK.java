package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK's ZoomSDK (us.zoom.sdk, not served by any registry here):
 * the one instance holding the meeting services.
 */
public class ZoomSDK {

    private static final ZoomSDK instance = new ZoomSDK();

    private final MeetingService meetingService = new MeetingService();
    private final InMeetingService inMeetingService = new InMeetingService(meetingService);
    private final ZoomUIService zoomUIService = new ZoomUIService();

    private ZoomSDK() {
    }

    public static ZoomSDK getInstance() {
        return instance;
    }

    public MeetingService getMeetingService() {
        return meetingService;
    }

    public InMeetingService getInMeetingService() {
        return inMeetingService;
    }

    public ZoomUIService getZoomUIService() {
        return zoomUIService;
    }
}
