package meeting.confcloud.cn.bizaudiosdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the vendor video SDK's MD5Tool (not served by any registry here): both give the MD5
 * of the UTF-8 bytes as 32 lower-case hex digits.
 */
public class MD5Tool {

    public static String getMD5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getMD5Digest(String s) {
        return getMD5(s);
    }
}
