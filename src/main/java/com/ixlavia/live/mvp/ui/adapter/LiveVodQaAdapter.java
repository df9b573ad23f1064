/*
 * Shows replay questions and answers one per row: the author text is followed directly by the
 * content, and only the author part is colored.
 */
package com.ixlavia.live.mvp.ui.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.live.R;
import com.ixlavia.live.mvp.model.bean.LiveVodQuestionBean;

public class LiveVodQaAdapter extends BaseQuickAdapter {

    public LiveVodQaAdapter() {
        super(R.layout.live_item_vod_qa, null);
    }

    protected void bindItem(BaseViewHolder helper, LiveVodQuestionBean item) {
        // isSelf selects one color for the user's own entries and another for everyone else.
        int colorId = item.isSelf() ? Color.parseColor("#3392ff") : Color.parseColor("#27DAF1");

        // The span runs from 0 to the author's length, so author "Li:" with content "ok" colors
        // only "Li:". The author must be non-null, because its length() bounds the span.
        SpannableString spannableString = new SpannableString(
                item.getAuthor()+item.getContent());
        //作者名使用不同的字体颜色，区分是否为自己
        spannableString.setSpan(new ForegroundColorSpan(colorId),
                0, item.getAuthor().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置内容
        ((TextView)helper.getView(R.id.vod_answer)).setText(spannableString);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (LiveVodQuestionBean) item);
    }
}
