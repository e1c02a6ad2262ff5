package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

/**
 * Stand-in for the vendor video SDK's ActionListener (not served by any registry here).
 */
public interface ActionListener {
    void onAction(int code, long internalCode, String message);
}
