// Stand-in for the picture viewer library's com.SuperKotlin.pictureviewer.PictureConfig (not
// served): the viewer's settings, built by PictureConfig.Builder: setListData the image URLs,
// setPosition the index to start from, setIsShowNumber whether the index is shown, needDownload
// whether saving is offered (the stand-in offers none), build the settings.
package com.SuperKotlin.pictureviewer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PictureConfig implements Serializable {
    ArrayList<String> urls = new ArrayList<>();
    int index;
    boolean showIndex;

    public static class Builder {
        private final PictureConfig config = new PictureConfig();

        public Builder setListData(List<String> urls) {
            config.urls = new ArrayList<>(urls);
            return this;
        }

        public Builder setPosition(int index) {
            config.index = index;
            return this;
        }

        public Builder setIsShowNumber(boolean showIndex) {
            config.showIndex = showIndex;
            return this;
        }

        /**
         * The flag is ignored here; the library offers saving images when it is true.
         */
        public Builder needDownload(boolean download) {
            return this;
        }

        public PictureConfig build() {
            return config;
        }
    }
}
