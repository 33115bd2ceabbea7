// Stand-in for TakePhoto 4.0.3 (not served here): the image taken, as a file path.
package com.jph.takephoto.model;

public class TImage {
    private final String compressPath;

    private TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    public static TImage of(String path) {
        return new TImage(path);
    }

    public String getCompressPath() {
        return compressPath;
    }
}
