/*
 * Fills each row of an area list with the area's label, colored #EF5C35 when its status flag is
 * true and #444444 otherwise. The row layout must contain a TextView with id textview.
 */
package com.jalrirex.kxx.app.view.custom;

import com.jalrirex.kxx.R;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<AddressBean.CityBean.AreaBean, BaseViewHolder> {

    public AreaAdapter(int layoutResId, List<AddressBean.CityBean.AreaBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.CityBean.AreaBean item) {
        helper.setText(R.id.textview, item.getLabel());
        helper.setTextColor(R.id.textview, Color.parseColor(item.isStatus() ? "#EF5C35" : "#444444"));
    }
}
