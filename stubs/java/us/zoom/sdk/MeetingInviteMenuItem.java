package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK's MeetingInviteMenuItem (not served by any registry here):
 * callers use only the type.
 */
public class MeetingInviteMenuItem {
}
