/*
 * Binds case-essence records into rows of the study_caseessence_item layout. Each row gets an
 * icon, a title, a real name and a creation time. The adapter starts with no data because null
 * goes to the base class, so items must be supplied later. convert hands every row to bindEssence,
 * which writes a view only when the matching field is non-empty.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonsdk.util.RegexUtils;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyCaseEssenceBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class StudyCaseEssenceAdapter extends BaseQuickAdapter<StudyCaseEssenceBean,BaseViewHolder> {

    private ImageLoader imageLoader;
    private Context context;

    /**
     * The context and ImageLoader are kept for the adapter's lifetime and are used only to load
     * the icon image.
     */
    public StudyCaseEssenceAdapter(Context context,ImageLoader imageLoader) {
        super(R.layout.study_caseessence_item, null);
        this.context = context;
        this.imageLoader = imageLoader;
    }

    protected void bindEssence(BaseViewHolder helper, StudyCaseEssenceBean item) {

        // An image load needs two checks to pass. The path must be non-empty, and RegexUtils.isURL
        // must accept it. A non-empty path that fails the URL check starts no load at all, so
        // essecnceIcon keeps its current image.
        if (item.getIMG_PATH() != null && item.getIMG_PATH().length() != 0) {
            if (RegexUtils.isURL(item.getIMG_PATH()))
                imageLoader.loadImage(context, ImageConfigImpl.builder().url(item.getIMG_PATH()).imageView((ImageView) helper.getView(R.id.essecnceIcon)).build());
        }
        // Each text field is written only when its value is non-null and non-empty. An empty value
        // leaves the view's existing text as it is.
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
    protected void convert(BaseViewHolder helper, StudyCaseEssenceBean item) {
        bindEssence(helper,item);
    }
}
