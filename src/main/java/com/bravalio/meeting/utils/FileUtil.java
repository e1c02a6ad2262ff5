package com.bravalio.meeting.utils;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * The app's "meet" folder in external storage: compressed images and downloaded files go there.
 */
public class FileUtil {

    /**
     * The folder path, created when missing.
     */
    public static String getPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "meet");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    /**
     * A new empty file of that name in the folder, replacing an old one.
     */
    public File createFile(String fileName) throws IOException {
        File file = new File(getPath(), fileName);
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();
        return file;
    }
}
