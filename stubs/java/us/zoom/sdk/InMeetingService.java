/*
 * enter() sets this user, marks the meeting connecting and posts the connect step. That step is
 * dropped if a leave or a second enter has replaced myUserInfo by the time it runs.
 * leaveCurrentMeeting() clears the user, resets the live stream, sends onMeetingLeaveComplete(0),
 * finishes the activity and ends in idle. Being in a meeting is read from myUserInfo, and being
 * connected also needs the in-meeting status.
 */
package us.zoom.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the vendor meeting SDK's InMeetingService (not served by any registry here): the
 * one meeting in progress. The conference activity enters it; it connects on the next turn of the
 * main thread and then reports the status, this user's arrival and the host to the listeners, as a
 * meeting would. The user who started the meeting is its host (user 1); one who joined is an
 * attendee (user 2).
 */
public class InMeetingService {

    private static final long HOST_USER_ID = 1;

    private final MeetingService meetingService;
    private final List<InMeetingServiceListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final InMeetingShareController shareController = new InMeetingShareController();
    private final InMeetingLiveStreamController liveStreamController = new InMeetingLiveStreamController(this);
    private final InMeetingChatController chatController = new InMeetingChatController(this);
    private final InMeetingAnnotationController annotationController = new InMeetingAnnotationController();

    private MeetingActivity activity;
    private InMeetingUserInfo myUserInfo;
    private long meetingNumber;

    InMeetingService(MeetingService meetingService) {
        this.meetingService = meetingService;
    }

    void enter(MeetingActivity activity, long meetingNumber, String displayName, boolean host) {
        this.activity = activity;
        this.meetingNumber = meetingNumber;
        myUserInfo = host
                ? new InMeetingUserInfo(HOST_USER_ID, displayName, InMeetingUserInfo.InMeetingUserRole.USERROLE_HOST)
                : new InMeetingUserInfo(HOST_USER_ID + 1, displayName, InMeetingUserInfo.InMeetingUserRole.USERROLE_ATTENDEE);
        meetingService.setStatus(MeetingStatus.MEETING_STATUS_CONNECTING);
        InMeetingUserInfo entered = myUserInfo;
        handler.post(() -> {
            if (myUserInfo != entered) {
                return;
            }
            activity.onMeetingConnected();
            meetingService.setStatus(MeetingStatus.MEETING_STATUS_INMEETING);
            for (InMeetingServiceListener l : listeners) {
                l.onMeetingUserJoin(Collections.singletonList(entered.getUserId()));
                l.onMeetingHostChanged(HOST_USER_ID);
            }
        });
    }

    public void addListener(InMeetingServiceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(InMeetingServiceListener listener) {
        listeners.remove(listener);
    }

    public boolean isMeetingConnected() {
        return myUserInfo != null && meetingService.getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING;
    }

    public boolean isMeetingHost() {
        return myUserInfo != null && myUserInfo.getInMeetingUserRole() == InMeetingUserInfo.InMeetingUserRole.USERROLE_HOST;
    }

    /** Null outside a meeting. */
    public InMeetingUserInfo getMyUserInfo() {
        return myUserInfo;
    }

    public long getMyUserID() {
        return myUserInfo == null ? 0 : myUserInfo.getUserId();
    }

    public long getCurrentMeetingNumber() {
        return meetingNumber;
    }

    public void changeName(String name, long userId) {
        if (myUserInfo == null || myUserInfo.getUserId() != userId) {
            return;
        }
        myUserInfo.setUserName(name);
        for (InMeetingServiceListener l : listeners) {
            l.onUserNameChanged(userId, name);
        }
    }

    void chatMessageReceived(InMeetingChatMessage message) {
        for (InMeetingServiceListener l : listeners) {
            l.onChatMessageReceived(message);
        }
    }

    /** Leaves (or, for the host, may end) the meeting: reports the leave and closes the conference activity. */
    public void leaveCurrentMeeting(boolean endMeeting) {
        // endMeeting is not read here, so the host leaves like anyone else, whereas in the meeting
        // SDK a host passing true ends the meeting for everyone.
        if (myUserInfo == null) {
            return;
        }
        myUserInfo = null;
        liveStreamController.reset();
        meetingService.setStatus(MeetingStatus.MEETING_STATUS_DISCONNECTING);
        for (InMeetingServiceListener l : listeners) {
            l.onMeetingLeaveComplete(0);
        }
        MeetingActivity a = activity;
        activity = null;
        if (a != null && !a.isFinishing()) {
            a.finish();
        }
        meetingService.setStatus(MeetingStatus.MEETING_STATUS_IDLE);
    }

    void activityFinished(MeetingActivity a) {
        if (a == activity) {
            leaveCurrentMeeting(false);
        }
    }

    public InMeetingShareController getInMeetingShareController() {
        return shareController;
    }

    public InMeetingLiveStreamController getInMeetingLiveStreamController() {
        return liveStreamController;
    }

    public InMeetingChatController getInMeetingChatController() {
        return chatController;
    }

    public InMeetingAnnotationController getInMeetingAnnotationController() {
        return annotationController;
    }
}
