/*
 * Lists cities grouped by their letters. Each row shows the city name, and the row that
 * findPositionByLetter reports for a letter also shows a catalog header with the item's initial.
 * findPositionByLetter scans the data from the start, so every bind costs a pass over the list.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.CityBean;

public class SelectCityAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {

    public SelectCityAdapter() {
        super(R.layout.adapter_select_city, null);
    }

    /**
     * Linear scan that returns the first index whose letters, lower-cased, start with the given
     * character, or -1 when none match.
     */
    public int findPositionByLetter(int letter) {
        for (int i = 0; i < getItemCount(); ++i) {
            char l = getItem(i).getLetters().toLowerCase().charAt(0);
            if (l == letter) {
                return i;
            }
        }
        return -1;
    }

    protected void bindCity(BaseViewHolder helper, CityBean item) {
        char letter = item.getLetters().charAt(0);
        int position = helper.getLayoutPosition();
        int catalogPosition = findPositionByLetter(letter);
        // Only the first row of a group shows the header; rows further down the same group hide
        // it.
        if (position == catalogPosition) {
            helper.getView(R.id.catalogArea).setVisibility(View.VISIBLE);
            helper.setText(R.id.catalogArea, item.getInitial());
        } else {
            helper.getView(R.id.catalogArea).setVisibility(View.GONE);
        }
        // The row position is kept as a tag on the title view so code holding that view can read
        // the position back.
        helper.getView(R.id.titleArea).setTag(position);
        helper.setText(R.id.titleArea, item.getName());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CityBean cityBean) {
        bindCity(baseViewHolder, cityBean);
    }
}
