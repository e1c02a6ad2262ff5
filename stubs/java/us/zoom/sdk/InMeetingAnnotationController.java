package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK's InMeetingAnnotationController (not served by any registry
 * here).
 */
public class InMeetingAnnotationController {

    private boolean viewerAnnotationDisabled;

    public void disableViewerAnnotation(boolean disable) {
        viewerAnnotationDisabled = disable;
    }
}
