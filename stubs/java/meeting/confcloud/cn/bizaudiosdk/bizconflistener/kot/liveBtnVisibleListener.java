package meeting.confcloud.cn.bizaudiosdk.bizconflistener.kot;

/**
 * Stand-in for the vendor video SDK's liveBtnVisibleListener (not served by any registry here).
 */
public interface liveBtnVisibleListener {
    void isShowLiveBtn(boolean isShow);
}
