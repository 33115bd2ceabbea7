/*
 * Saves bitmaps as JPEG files in a folder under external storage, named by the current time to the
 * millisecond. A caller takes the shared instance, gets the folder from getFilePath and the name
 * from getFileNameByTime, then calls savePic, which also announces the file to the media scanner.
 */
package com.cytaren.consumer.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 保存图片到相册目录
 */
public class SavePictureUtil {
    private static final SavePictureUtil INSTANCE = new SavePictureUtil();

    private SavePictureUtil() {
    }

    public static SavePictureUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Writes the bitmap as JPEG to dirPath/fileName and tells the media scanner about it.
     */
    public void savePic(Context context, Bitmap bitmap, String dirPath, String fileName) {
        File file = new File(dirPath, fileName);
        // try-with-resources closes the stream before the scan broadcast, so the scanner sees the
        // finished file; on failure nothing is broadcast.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * @return the directory subDir under external storage, created when missing
     */
    public String getFilePath(String subDir) {
        File dir = new File(Environment.getExternalStorageDirectory(), subDir);
        dir.mkdirs();
        return dir.getPath();
    }

    public String getFileNameByTime() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date()) + ".jpg";
    }
}
