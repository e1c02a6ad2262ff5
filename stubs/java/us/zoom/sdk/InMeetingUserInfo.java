/*
 * Holds one user's id, name and role; only the name changes, through the package-private setter.
 */
package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK's InMeetingUserInfo (not served by any registry here).
 */
public class InMeetingUserInfo {

    private final long userId;
    private String userName;
    private final InMeetingUserRole role;

    InMeetingUserInfo(long userId, String userName, InMeetingUserRole role) {
        this.userId = userId;
        this.userName = userName;
        this.role = role;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    void setUserName(String userName) {
        this.userName = userName;
    }

    public InMeetingUserRole getInMeetingUserRole() {
        return role;
    }

    public enum InMeetingUserRole {
        USERROLE_HOST,
        USERROLE_COHOST,
        USERROLE_ATTENDEE
    }
}
