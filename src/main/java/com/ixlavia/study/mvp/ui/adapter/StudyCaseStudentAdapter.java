/*
 * Binds case-student records into rows using the same study_caseessence_item layout and the same
 * essecnce* view IDs as the essence list. Student and essence entries therefore look identical on
 * screen. The adapter starts empty, and convert hands every row to bindStudent. Each view is
 * written only when its source field is non-empty.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonsdk.util.RegexUtils;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyCaseStudentBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class StudyCaseStudentAdapter extends BaseQuickAdapter<StudyCaseStudentBean,BaseViewHolder> {

    private ImageLoader imageLoader;
    private Context context;

    /**
     * The row layout is shared with StudyCaseEssenceAdapter. Any change to that layout's view IDs
     * affects both adapters.
     */
    public StudyCaseStudentAdapter(Context context,ImageLoader imageLoader) {
        super(R.layout.study_caseessence_item, null);
        this.context = context;
        this.imageLoader = imageLoader;
    }

    protected void bindStudent(BaseViewHolder helper, StudyCaseStudentBean item) {

        // The icon is loaded only for a non-empty path that RegexUtils.isURL accepts. Any other
        // path leaves essecnceIcon untouched.
        if (item.getIMG_PATH() != null && item.getIMG_PATH().length() != 0) {
            if (RegexUtils.isURL(item.getIMG_PATH()))
                imageLoader.loadImage(context, ImageConfigImpl.builder().url(item.getIMG_PATH()).imageView((ImageView) helper.getView(R.id.essecnceIcon)).build());
        }
        // Title, real name and creation time are each copied only when non-null and non-empty.
        // Otherwise the previous text stays.
        if (item.getREPLY_TITLE() != null && item.getREPLY_TITLE().length() != 0) {
            helper.setText(R.id.essecnceTitle, item.getREPLY_TITLE());
        }
        if (item.getREALNAME() != null && item.getREALNAME().length() != 0) {
            helper.setText(R.id.essecnceName, item.getREALNAME());
        }
        if (item.getCREATED_DT() != null && item.getCREATED_DT().length() != 0) {
            helper.setText(R.id.essecnceTime, item.getCREATED_DT());
        }

    }


    @Override
    protected void convert(BaseViewHolder helper, StudyCaseStudentBean item) {
        bindStudent(helper,item);
    }
}
