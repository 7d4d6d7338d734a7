/*
 * Adapter for the pictures of a sheet. Each row loads its image with Glide into the row's picture
 * view, and the delete mark is shown only when mode is "2".
 */
package com.torvelix.droid.module.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mengdie.womencare.R;
import com.torvelix.droid.model.entity.PicEntity;

import java.util.List;

/**
 * Pictures of a prenatal sheet; mode "1" only shows them, mode "2" (the modify page) adds a
 * delete mark to each.
 */
public class PrenatalsAdapter extends BaseQuickAdapter<PicEntity, BaseViewHolder> {
    /**
     * Set only by the constructor, so a different mode needs a new adapter.
     */
    private String mode;

    public PrenatalsAdapter(List<PicEntity> data, String mode) {
        super(R.layout.item_prenatals, data);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, PicEntity item) {
        ImageView image = helper.getView(R.id.iv_prenatals_pic);
        Glide.with(image.getContext()).load(item.getImg()).into(image);
        // Calling "2".equals(mode) means a null mode does not throw and is treated as view-only.
        helper.setVisible(R.id.tv_prenatals_del, "2".equals(mode));
        // The click is registered in every mode, but in view mode the mark is invisible and so
        // cannot be tapped.
        helper.addOnClickListener(R.id.tv_prenatals_del);
    }
}
