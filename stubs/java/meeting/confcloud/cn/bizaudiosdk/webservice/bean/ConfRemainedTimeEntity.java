package meeting.confcloud.cn.bizaudiosdk.webservice.bean;

/**
 * Stand-in for the vendor video SDK's ConfRemainedTimeEntity (not served by any registry here):
 * the answer of appapi/getConfRemaindTime(Bf); status 100 is success, remaind_time in seconds.
 */
public class ConfRemainedTimeEntity {

    private int status;
    private long remaind_time;

    public int getStatus() {
        return status;
    }

    public long getRemaind_time() {
        return remaind_time;
    }
}
