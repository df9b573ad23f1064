/*
 * Binds question rows, each item wrapping a topic bean. A row shows the question body rendered as
 * rich text, a type label, a time formatted from milliseconds, and a state glyph coloured by the
 * answer result. An item whose topic bean is null binds nothing.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicOptionBean;

public class StudyVideoTopicAdapter extends BaseQuickAdapter {

    public StudyVideoTopicAdapter() {
        super(R.layout.study_adapter_videotopic_item, null);
    }



    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        bindTopic(helper, (StudyVideoTopicOptionBean) item);

    }

    /**
     * 绑定视频题目数据
     */
    protected void bindTopic(BaseViewHolder helper, StudyVideoTopicOptionBean data) {

        if(data.getTopicBean() != null){
            // The content goes through the rich-text renderer into the title view instead of a
            // plain setText.
            if(!TextUtils.isEmpty(data.getTopicBean().getQASTORE_CONTENT())){
                //设置题目内容
                com.zzhoujay.richtext.RichText.from(data.getTopicBean().getQASTORE_CONTENT())
                        .into((TextView)helper.getView(R.id.topicName));
            }

            if(!TextUtils.isEmpty(data.getTopicBean().getQASTORE_TYPE())){

                // Three type codes map to labels; any other code sets no label.
                if(data.getTopicBean().getQASTORE_TYPE().equals("radio")){
                    helper.setText(R.id.topicType, "单选题  ");
                }else if(data.getTopicBean().getQASTORE_TYPE().equals("checkbox")){
                    helper.setText(R.id.topicType, "多选题  ");
                }else if(data.getTopicBean().getQASTORE_TYPE().equals("whether")){
                    helper.setText(R.id.topicType, "是非题  ");
                }

                // The time is set only inside this block, so a topic with an empty type shows no
                // time.
                helper.setText(R.id.topicTime, formatDuration(data.getTopicBean().getQA_TIME()));
            }

            // "Y", "N" and the empty string each pick a glyph and a colour (blue, red, light
            // grey); a null value sets nothing.
            if(data.getTopicBean().getIS_RIGHT() != null){

                if(data.getTopicBean().getIS_RIGHT().equals("Y")){
                    helper.setText(R.id.stateYNIcon, "G");
                    helper.setTextColor(R.id.stateYNIcon,Color.parseColor("#3392ff"));
                }else if(data.getTopicBean().getIS_RIGHT().equals("N")){
                    helper.setText(R.id.stateYNIcon,"@");
                    helper.setTextColor(R.id.stateYNIcon,Color.RED);
                }else if(data.getTopicBean().getIS_RIGHT().equals("")){
                    helper.setText(R.id.stateYNIcon, "7");
                    helper.setTextColor(R.id.stateYNIcon,Color.parseColor("#DCDCDC"));
                }
            }

        }

    }


    /**
     * Formats a millisecond count as mm:ss, or as hh:mm:ss once it reaches an hour. Example:
     * "3723000" gives hour 1 and "01:"; the remainder 123000 gives minute 2 and "02:"; then second
     * 3 gives "01:02:03". "65000" has no hour part and gives "01:05". Empty input returns "".
     */
    private String formatDuration(String duration) {
        if (TextUtils.isEmpty(duration)) {
            return "";
        }
        long durationI = 0;
        StringBuilder sb = new StringBuilder();
        try {
            // An unparseable value is logged and leaves the count at 0, so it formats as "00:00".
            durationI = Long.parseLong(duration);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (0 == durationI) {
            return "00:00";
        }

        long hour = durationI / (60 * 60 * 1000);
        if (hour > 0) {
            // Hours of 10 or more print without padding: 36000000 ms gives "10:00:00".
            if (hour < 10) {
                sb.append("0");
            }
            sb.append(hour);
            sb.append(":");
        }

        long m = (durationI - hour * (60 * 60 * 1000));
        int minute = (int) (m / (60 * 1000));
        if (minute < 10) {
            sb.append("0");
        }

        sb.append(minute);
        sb.append(":");
        int second = (int) ((m - minute * 1000L * 60L) / 1000);
        if (second < 10) {
            sb.append("0");
        }
        sb.append(second);

        return sb.toString();
    }


}
