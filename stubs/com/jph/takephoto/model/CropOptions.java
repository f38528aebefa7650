// Stand-in for TakePhoto (not served): the aspect ratio an image is cropped to. TakePhotoImpl crops the centre itself, with or without "own crop".
package com.jph.takephoto.model;

public class CropOptions {
    private final int aspectX;
    private final int aspectY;

    private CropOptions(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public static class Builder {
        private int aspectX = 1;
        private int aspectY = 1;

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public Builder setAspectX(int aspectX) {
            this.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            this.aspectY = aspectY;
            return this;
        }

        public CropOptions create() {
            return new CropOptions(aspectX, aspectY);
        }
    }
}
