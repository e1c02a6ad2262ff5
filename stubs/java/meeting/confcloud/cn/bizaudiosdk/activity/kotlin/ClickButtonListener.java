package meeting.confcloud.cn.bizaudiosdk.activity.kotlin;

/**
 * Stand-in for the vendor video SDK's ClickButtonListener (not served by any registry here).
 */
public interface ClickButtonListener {
    void clickInMeetingButton();
}
