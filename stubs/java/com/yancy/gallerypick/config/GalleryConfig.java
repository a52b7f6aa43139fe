// Stand-in for GalleryPick: the pick settings; they are read from their Builder, so getBuilder().x(..) changes an existing config.
package com.yancy.gallerypick.config;

import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GalleryConfig {

    private final Builder builder;

    private GalleryConfig(Builder builder) {
        this.builder = builder;
    }

    public Builder getBuilder() {
        return builder;
    }

    IHandlerCallBack getIHandlerCallBack() {
        return builder.iHandlerCallBack;
    }

    boolean isMultiSelect() {
        return builder.multiSelect;
    }

    int getMaxSize() {
        return builder.maxSize;
    }

    List<String> getPathList() {
        return builder.pathList;
    }

    public static class Builder {
        /**
         * Only the callback, multiSelect, maxSize and pathList are read, by GalleryPick's dialog;
         * the loader, provider, crop, camera and filePath settings are stored and ignored, whereas
         * the library uses them for its picker screen, camera and cropping.
         */
        private ImageLoader imageLoader;
        private IHandlerCallBack iHandlerCallBack;
        private String provider;
        private List<String> pathList = new ArrayList<>();
        private boolean multiSelect;
        private int maxSize = 9;
        private boolean crop;
        private float aspectRatioX = 1, aspectRatioY = 1;
        private int maxWidth = 500, maxHeight = 500;
        private boolean isShowCamera = true;
        private String filePath = "/Gallery/Pictures";

        public Builder imageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder iHandlerCallBack(IHandlerCallBack iHandlerCallBack) {
            this.iHandlerCallBack = iHandlerCallBack;
            return this;
        }

        public Builder provider(String provider) {
            this.provider = provider;
            return this;
        }

        public Builder pathList(List<String> pathList) {
            this.pathList = pathList == null ? new ArrayList<String>() : pathList;
            return this;
        }

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder multiSelect(boolean multiSelect, int maxSize) {
            this.multiSelect = multiSelect;
            this.maxSize = maxSize;
            return this;
        }

        public Builder maxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder crop(boolean crop) {
            this.crop = crop;
            return this;
        }

        public Builder crop(boolean crop, float aspectRatioX, float aspectRatioY, int maxWidth, int maxHeight) {
            this.crop = crop;
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder isShowCamera(boolean isShowCamera) {
            this.isShowCamera = isShowCamera;
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public GalleryConfig build() {
            return new GalleryConfig(this);
        }
    }
}
