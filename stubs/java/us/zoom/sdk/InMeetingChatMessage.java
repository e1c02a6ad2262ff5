package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK's InMeetingChatMessage (not served by any registry here).
 */
public class InMeetingChatMessage {

    private final String senderDisplayName;
    private final String content;

    InMeetingChatMessage(String senderDisplayName, String content) {
        this.senderDisplayName = senderDisplayName;
        this.content = content;
    }

    public String getSenderDisplayName() {
        return senderDisplayName;
    }

    public String getContent() {
        return content;
    }
}
