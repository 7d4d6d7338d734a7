package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's own sheet of a prenatal check: the doctor's suggestion and the pictures.
 * suggest : ...
 * img_list : [{"img":"http://..."}]
 */
public class PrenatalUserEntity {
    private String suggest;
    /**
     * Each item is an object with an img url, read as PicEntity.
     */
    @SerializedName("img_list")
    private List<PicEntity> imgList;

    public String getSuggest() {
        return suggest;
    }

    public List<PicEntity> getImgList() {
        return imgList;
    }
}
