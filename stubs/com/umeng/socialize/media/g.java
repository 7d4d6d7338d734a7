// Stand-in for the Umeng share SDK's com.umeng.socialize.media.g: a web page to share (link,
// title, thumbnail, description).
package com.umeng.socialize.media;

public class g {
    public final String url;
    public String title;
    public d thumb;
    public String description;

    public g(String url) {
        this.url = url;
    }

    public void b(String title) {
        this.title = title;
    }

    public void a(d thumb) {
        this.thumb = thumb;
    }

    public void a(String description) {
        this.description = description;
    }
}
