package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK's InMeetingChatController (not served by any registry here):
 * a message sent to everyone comes back to this user's listeners, as the meeting's chat would.
 */
public class InMeetingChatController {

    private final InMeetingService service;

    InMeetingChatController(InMeetingService service) {
        this.service = service;
    }

    public void sendChatToGroup(String content) {
        InMeetingUserInfo me = service.getMyUserInfo();
        if (me != null && service.isMeetingConnected()) {
            service.chatMessageReceived(new InMeetingChatMessage(me.getUserName(), content));
        }
    }
}
