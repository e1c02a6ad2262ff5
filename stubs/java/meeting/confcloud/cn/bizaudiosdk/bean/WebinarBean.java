package meeting.confcloud.cn.bizaudiosdk.bean;

/**
 * Stand-in for the vendor video SDK's WebinarBean (not served by any registry here): the answer
 * of appapi/webinarApi/getWebinarTuiliu.
 */
public class WebinarBean {

    private WebinatDataBean webinatData;
    private String message;

    public WebinatDataBean getWebinatData() {
        return webinatData;
    }

    public String getMessage() {
        return message;
    }

    public static class WebinatDataBean {
        /** 1 when the meeting may be streamed. */
        private int isPushVideoSteam;
        private String liveUrl;
        private String streamUrl;
        private String streamKey;

        public int getIsPushVideoSteam() {
            return isPushVideoSteam;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public String getStreamUrl() {
            return streamUrl;
        }

        public String getStreamKey() {
            return streamKey;
        }
    }
}
