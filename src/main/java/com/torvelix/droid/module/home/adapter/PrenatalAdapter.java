/*
 * Adapter that fills each prenatal-check row from one entry, putting the title into
 * tv_prenatal_title and the week into tv_prenatal_week as text.
 */
package com.torvelix.droid.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mengdie.womencare.R;
import com.torvelix.droid.model.entity.PrenatalEntity;

import java.util.List;

/**
 * The prenatal checks, one row each: its title and week.
 */
public class PrenatalAdapter extends BaseQuickAdapter<PrenatalEntity, BaseViewHolder> {

    public PrenatalAdapter(List<PrenatalEntity> data) {
        // Rows are bound by position from the list passed in here.
        super(R.layout.item_prenatal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrenatalEntity item) {
        helper.setText(R.id.tv_prenatal_title, item.getTitle());
        helper.setText(R.id.tv_prenatal_week, item.getWeek());
    }
}
