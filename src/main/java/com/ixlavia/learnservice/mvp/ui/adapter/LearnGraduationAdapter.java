/*
 * Shows one image per row, picked from built-in resources rather than from the item. In ceremony
 * mode every row gets the same image; otherwise the first row gets one image and each later row
 * another.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;

public class LearnGraduationAdapter extends BaseQuickAdapter {
    private String mode;
    /**
     * mode must be non-null, because bindImage calls equals on it.
     */
    public LearnGraduationAdapter(String mode) {
        super(R.layout.learn_item_graduation_index,null);
        this.mode=mode;
    }

    protected void bindImage(BaseViewHolder mHolder, String url){

        if (mode.equals("ceremony")){
            mHolder.setBackgroundRes(R.id.imgShow, R.mipmap.learn_bydl1);
        }else {
            if (mHolder.getLayoutPosition()==0){
                mHolder.setBackgroundRes(R.id.imgShow, R.mipmap.learn_yxstudy1);
            }else {
                mHolder.setBackgroundRes(R.id.imgShow, R.mipmap.learn_yxstudy2);
            }

        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be Strings, or this cast throws.
        bindImage(helper,(String) item);
    }
}
