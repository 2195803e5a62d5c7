/*
 * Turns a path string into a File, mapping a null or empty path to null.
 */
package com.sydelix.modulepicker.matisse.compress;

import android.text.TextUtils;

import java.io.File;

public class FileUtil {

    /**
     * Null for an empty path.
     */
    public static File getFileByPath(String path) {
        return TextUtils.isEmpty(path) ? null : new File(path);
    }
}
