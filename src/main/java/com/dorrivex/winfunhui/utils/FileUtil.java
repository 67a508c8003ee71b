/*
 * Finds the app cache directory, totals the size of a file tree recursively and turns a byte count
 * into a short readable size.
 */
package com.dorrivex.winfunhui.utils;

import com.dorrivex.winfunhui.app.App;

import java.io.File;
import java.util.Locale;

public class FileUtil {

    /** 应用缓存目录（Glide 磁盘缓存也在其中） */
    public static File getDiskCacheDir() {
        return App.getInstance().getCacheDir();
    }

    /**
     * A null or missing path counts as 0 and a plain file as its length. A directory sums its
     * children recursively, and one that cannot be listed adds nothing.
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Steps are 1024 each. Under 1024 bytes gives "0KB"; 1536 bytes gives 1.5 KB, shown as
     * "1.50KB"; 3,145,728 bytes gives "3.00MB". Locale.US keeps the decimal point a dot.
     */
    public static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0KB";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", gb);
    }
}
