// Stand-in for ironSource SDK's IronSourceStorageUtils.
package com.ironsource.sdk.utils;

import java.io.File;

public class IronSourceStorageUtils {

    /**
     * Returns the directory's path once it exists, or null when it cannot be created.
     */
    public static String makeDir(String path) {
        File dir = new File(path);
        if (dir.exists() || dir.mkdirs()) {
            return dir.getPath();
        }
        return null;
    }
}
