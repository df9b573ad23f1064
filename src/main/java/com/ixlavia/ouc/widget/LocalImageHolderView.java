/*
 * Binds banner items to a single image view: initView looks the view up once, and updateUI sets
 * its picture for each item.
 */
package com.ixlavia.ouc.widget;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.StateRollSampleBean;

public class LocalImageHolderView extends Holder<StateRollSampleBean> {

    private ImageView imageView;

    public LocalImageHolderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        imageView = (ImageView) itemView.findViewById(R.id.examplesView);
    }

    @Override
    public void updateUI(StateRollSampleBean data) {
        // getImgPath supplies a drawable resource id, not a file path.
        imageView.setImageResource(data.getImgPath());
    }
}
