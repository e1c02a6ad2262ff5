package meeting.confcloud.cn.bizaudiosdk.bean;

/**
 * Stand-in for the vendor video SDK's CheckMuduBindingEntity (not served by any registry here):
 * the answer of appapi/webinarApi/checkMudubinding; status 100 is success.
 */
public class CheckMuduBindingEntity {

    private int status;
    private boolean isBinding;
    private String message;

    public int getStatus() {
        return status;
    }

    public boolean isBinding() {
        return isBinding;
    }

    public String getMessage() {
        return message;
    }
}
