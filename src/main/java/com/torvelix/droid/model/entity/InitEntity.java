package com.torvelix.droid.model.entity;

/**
 * Third-party platform switches (weixin, qq: 1 on) and the share setting, of which the app reads
 * the share setting.
 * weixin : 1
 * qq : 1
 * share : {"image":"http://.../logo.png"}
 */
public class InitEntity {
    /**
     * Only share is mapped. Gson drops the weixin and qq switches while parsing.
     */
    private ShareEntity share;

    public ShareEntity getShare() {
        return share;
    }
}
