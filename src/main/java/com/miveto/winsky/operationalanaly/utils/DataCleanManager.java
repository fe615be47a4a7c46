/*
 * Measures and empties the app's cache. getTotalCacheSize adds up the internal cache directory,
 * plus the external cache directory when external storage is mounted, and formats the byte total.
 * clearAllCache deletes the contents of the same two directories. Both walks recurse into
 * subdirectories, so nested files are counted and removed.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class DataCleanManager {

    //    缓存大小（内部+外部缓存目录）
    public static String getTotalCacheSize(Context context) throws Exception {
        // getFolderSize returns 0 for a null directory, so a missing cache directory adds nothing
        // to the total.
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    //    清空缓存
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    //    删除目录下的内容，保留目录本身
    private static void deleteDir(File dir) {
        // Only the contents are removed; the directory itself is kept so the app can keep writing
        // into it.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete fails on a directory that still has
            // entries.
            deleteDir(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null) {
            return size;
        }
        File[] fileList = file.listFiles();
        // listFiles returns null for a plain file or a path that can't be listed, so that entry's
        // own length is used instead.
        if (fileList == null) {
            return file.length();
        }
        for (File child : fileList) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    //    格式化大小，如"0K"、"12.50KB"、"1.20MB"
    private static String getFormatSize(double size) {
        // Example: 12800 bytes give 12.5 KB, printed as "12.50KB"; anything under 1024 bytes
        // prints "0K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
