/*
 * Groups a base prenatal entity with a user one; both stay null until they are set or filled from
 * matching base and user keys.
 */
package com.torvelix.droid.model.entity;

public class PrenatalsEntity {

    private PrenatalBaseEntity base;
    private PrenatalUserEntity user;

    public PrenatalBaseEntity getBase() {
        return base;
    }

    public void setBase(PrenatalBaseEntity base) {
        this.base = base;
    }

    public PrenatalUserEntity getUser() {
        return user;
    }

    public void setUser(PrenatalUserEntity user) {
        this.user = user;
    }
}
