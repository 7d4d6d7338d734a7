// Stand-in for the picture viewer library's com.SuperKotlin.pictureviewer.q (not served): the
// viewer's settings, built by q.a: a(List<String>) the image URLs, a(int) the index to start from,
// a(boolean) whether the index is shown, b(boolean) whether saving is offered (the stand-in offers
// none), a() the settings.
package com.SuperKotlin.pictureviewer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class q implements Serializable {
    ArrayList<String> urls = new ArrayList<>();
    int index;
    boolean showIndex;

    public static class a {
        private final q config = new q();

        public a a(List<String> urls) {
            config.urls = new ArrayList<>(urls);
            return this;
        }

        public a a(int index) {
            config.index = index;
            return this;
        }

        public a a(boolean showIndex) {
            config.showIndex = showIndex;
            return this;
        }

        public a b(boolean download) {
            return this;
        }

        public q a() {
            return config;
        }
    }
}
