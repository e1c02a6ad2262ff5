package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

/**
 * Stand-in for the vendor video SDK's ClicckSystemDialogListener (not served by any registry here).
 */
public interface ClicckSystemDialogListener {
    void clickSure();

    void clickCancel();
}
