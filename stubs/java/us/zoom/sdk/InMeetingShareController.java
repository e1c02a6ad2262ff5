package us.zoom.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the vendor meeting SDK's InMeetingShareController (not served by any registry
 * here): nobody shares in the stand-in meeting, so its listeners are kept but never called.
 */
public class InMeetingShareController {

    private final List<InMeetingShareListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(InMeetingShareListener listener) {
        listeners.add(listener);
    }

    public void removeListener(InMeetingShareListener listener) {
        listeners.remove(listener);
    }

    public interface InMeetingShareListener {
        void onShareActiveUser(long userId);

        void onShareUserReceivingStatus(long userId);
    }
}
