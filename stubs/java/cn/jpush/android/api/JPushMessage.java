package cn.jpush.android.api;

/**
 * Stand-in for JPush's JPushMessage (cn.jiguang.sdk:jpush, not served by any registry here): the
 * result of an alias (or tag) operation, as the app logs it.
 */
public class JPushMessage {

    private final int sequence;
    private final String alias;
    private final int errorCode;

    public JPushMessage(int sequence, String alias, int errorCode) {
        this.sequence = sequence;
        this.alias = alias;
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', errorCode=" + errorCode + ", sequence=" + sequence + "}";
    }
}
