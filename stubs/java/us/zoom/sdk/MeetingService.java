package us.zoom.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the vendor meeting SDK's MeetingService (not served by any registry here): reports
 * each change of the meeting status to its listeners.
 */
public class MeetingService {

    private final List<MeetingServiceListener> listeners = new CopyOnWriteArrayList<>();
    private MeetingStatus status = MeetingStatus.MEETING_STATUS_IDLE;

    public void addListener(MeetingServiceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(MeetingServiceListener listener) {
        listeners.remove(listener);
    }

    public MeetingStatus getMeetingStatus() {
        return status;
    }

    void setStatus(MeetingStatus status) {
        this.status = status;
        for (MeetingServiceListener l : listeners) {
            l.onMeetingStatusChanged(status, 0, 0);
        }
    }
}
