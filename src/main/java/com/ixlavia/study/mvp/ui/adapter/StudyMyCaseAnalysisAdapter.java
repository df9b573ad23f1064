/*
 * Binds each case-analysis reply to a list row: the optional image, the question title, the
 * rich-text answer and the creation time. It then builds a teacher-score section whose icon
 * letter, message and button depend on SCORE_POINT. convert hands every row to bindItem. The score
 * button is registered as a child click target, so the owner of the adapter handles its taps.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonsdk.util.RegexUtils;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyMyCaseAnalysisBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.zzhoujay.richtext.RichText;

public class StudyMyCaseAnalysisAdapter extends BaseQuickAdapter<StudyMyCaseAnalysisBean, BaseViewHolder> {
    private Context context;
    private ImageLoader imageLoader;
    /**
     * The adapter starts with no data. The context and image loader are kept only for loading the
     * row image in bindItem.
     */
    public StudyMyCaseAnalysisAdapter(Context context,ImageLoader imageLoader) {
        super(R.layout.study_mycaseanalysis_item, null);
        this.context=context;
        this.imageLoader=imageLoader;
    }

    protected void bindItem(BaseViewHolder holder,StudyMyCaseAnalysisBean item){

        // The image loads only when IMG_PATH is non-empty and RegexUtils accepts it as a URL;
        // otherwise replyIcon is left as it is.
        if(!(item.getIMG_PATH()==null||item.getIMG_PATH().length()==0)&& RegexUtils.isURL(item.getIMG_PATH())){

            imageLoader.loadImage(context, ImageConfigImpl.builder().url(item.getIMG_PATH()).imageView((ImageView)holder.getView(R.id.replyIcon)).build());

        }
        if(!(item.getREPLY_TITLE()==null||item.getREPLY_TITLE().length()==0)){//问题
            holder.setText(R.id.replyProblem, item.getREPLY_TITLE());

        }
        if(!(item.getREPLY_CONTENT()==null||item.getREPLY_CONTENT().length()==0)){//回答
            RichText.from(item.getREPLY_CONTENT()).a(false).into((TextView)holder.getView(R.id.replyReq));

        }
        if(!(item.getCREATED_DT()==null||item.getCREATED_DT().length()==0)){
            holder.setText(R.id.replyTime, item.getCREATED_DT());
        }

        // With no score yet, the row shows letter A, a waiting message and a "修改" button, and
        // hides the teacher comment and the divider.
        if(item.getSCORE_POINT()==null||item.getSCORE_POINT().length()==0){
            holder.setText(R.id.teacherIcon, "A");
            holder.setText(R.id.teacherText, "请等待老师评分");
            holder.setVisible(R.id.teacherBtn, true);
            holder.setText(R.id.teacherBtn, "修改");
            holder.getView(R.id.teacherMarkText).setVisibility(View.GONE);
            holder.getView(R.id.line).setVisibility(View.GONE);
        } else {
            // A non-numeric SCORE_POINT makes parseDouble throw NumberFormatException. Example
            // bands: 95 gives G and 优秀, 85 gives G and 良好, 72 gives G and 合格, and 50 gives A, 不及格
            // and a "重写" button.
            double score=Double.parseDouble(item.getSCORE_POINT());
            if(score>=60){
                holder.setText(R.id.teacherIcon, "G");
                if(score>=80&&score<90)holder.setText(R.id.teacherText, "老师己评："+item.getSCORE_POINT()+"，良好");
                else if(score>=90)holder.setText(R.id.teacherText, "老师己评："+item.getSCORE_POINT()+"，优秀");
                else holder.setText(R.id.teacherText, "老师己评："+item.getSCORE_POINT()+"，合格");
                holder.getView(R.id.teacherBtn).setVisibility(View.GONE);
            }else {
                holder.setText(R.id.teacherIcon, "A");
                holder.setText(R.id.teacherText, "老师己评："+item.getSCORE_POINT()+"，不及格");
                holder.setVisible(R.id.teacherBtn, true);
                holder.setText(R.id.teacherBtn, "重写");
            }

            holder.setVisible(R.id.teacherMarkText, true);
            RichText.from(item.getTCHR_COMMENTS()).into((TextView)holder.getView(R.id.teacherMarkText));
            holder.setVisible(R.id.line, true);
        }

        // Taps on teacherBtn go to the item-child click listener set on the adapter, which must
        // read the item to tell the two button texts apart.
        holder.addOnClickListener(R.id.teacherBtn);

    }
    @Override
    protected void convert(BaseViewHolder helper, StudyMyCaseAnalysisBean item) {

        bindItem(helper,item);

    }
}
