// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): the download folder
// behind MyFileUtils. Written in Java so that Kotlin reaches it both ways the app calls it
// (MyFileUtils.getRootFolder() and MyFileUtils.rootFolder).
package com.oxgrass.arch.utils;

import android.content.Context;

import java.io.File;

public class FileFolders {
    /**
     * The folder downloads are saved to, ending in a separator: "download/" under the app's external
     * files dir (its files dir without external storage). Null before SPUtils.init.
     */
    public String getRootFolder() {
        Context ctx = SPUtils.INSTANCE.getAppContext();
        if (ctx == null) return null;
        File base = ctx.getExternalFilesDir(null);
        File dir = new File(base != null ? base : ctx.getFilesDir(), "download");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
