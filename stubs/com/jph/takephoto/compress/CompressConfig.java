// Stand-in for TakePhoto 4.0.3 (not served here): compress settings; the stand-in keeps the image as handed back.
package com.jph.takephoto.compress;

public class CompressConfig {
    public static class Builder {
        public Builder setMaxSize(int maxSize) {
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            return this;
        }

        public Builder enableReserveRaw(boolean reserveRaw) {
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig();
        }
    }
}
