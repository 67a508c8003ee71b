/*
 * Shrinks an image file and rewrites it as a JPEG in the app cache directory, either directly or
 * as an RxJava Observable. It reads the image size first, then picks a power-of-two sample size
 * that brings the long side down to MAX_SIDE or less. It decodes at that size, writes the JPEG at
 * QUALITY and returns the new file. The source file is left in place.
 */
package com.dorrivex.baselibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.Observable;

/**
 * 图片压缩：长边缩到 MAX_SIDE 以内，存为缓存目录下的 JPEG
 */
public class CompressUtil {
    public static final int MAX_SIDE = 1280;
    public static final int QUALITY = 80;

    public static Observable<File> asObservable(Context context, File file) {
        // fromCallable defers the work until subscription, and an IOException reaches the
        // subscriber as onError.
        return Observable.fromCallable(() -> compress(context, file));
    }

    public static File compress(Context context, File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled; no pixels are
        // allocated.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int side = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        // Example: a 4000x3000 image gives side 4000. 4000/1 and 4000/2 are both above 1280, and
        // 4000/4 = 1000 is not, so the sample size is 4 and the decode is about 1000x750. If the
        // bounds could not be read, side is negative and the loop is skipped.
        while (side / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            // An undecodable file surfaces here as an IOException instead of a null bitmap.
            throw new IOException("cannot decode " + file);
        }
        // The timestamp in the name gives each call its own output file in the cache directory.
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
        } finally {
            // Recycled in finally, so the bitmap memory is freed even when writing fails.
            bitmap.recycle();
        }
        return out;
    }
}
