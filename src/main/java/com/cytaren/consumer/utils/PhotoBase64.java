/*
 * Reads a whole file into memory and returns it as one Base64 string.
 */
package com.cytaren.consumer.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片转Base64
 */
public class PhotoBase64 {

    /**
     * @return the file's bytes as Base64, or null when it can't be read
     */
    public static String getImageStr(String filePath) {
        try (InputStream in = new FileInputStream(filePath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read reports end of stream.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            // NO_WRAP leaves out the line breaks the default flags would add every 76 characters.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
