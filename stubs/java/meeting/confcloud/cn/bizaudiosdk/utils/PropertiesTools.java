package meeting.confcloud.cn.bizaudiosdk.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the vendor video SDK's PropertiesTools (not served by any registry here): values
 * from bizaudiosdk.properties on the class path (video_api: the SDK server's base URL).
 */
public class PropertiesTools {

    public static String getStringValue(String key) {
        Properties properties = new Properties();
        try (InputStream in = PropertiesTools.class.getClassLoader().getResourceAsStream("bizaudiosdk.properties")) {
            if (in != null) {
                properties.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return properties.getProperty(key);
    }
}
