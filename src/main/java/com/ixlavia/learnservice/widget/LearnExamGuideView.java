/*
 * Builds a white card with a fixed heading and, below it, a grid of tappable service tiles, three
 * per row, chosen by setServiceType. setServiceType first removes the rows from the previous call.
 * cteateEmptyGuideLayouts then adds enough rows of three equal empty cells, and
 * createSingleGuideLayout fills a given cell index with an icon, a label and a click handler. A
 * tile either opens an activity with the current course bean or, when it has no activity class,
 * acts by its label: it posts an exam description event, opens a web page, or opens the study
 * screen through ARouter. The course bean, exam type and learning style are read when a tile is
 * tapped, so their setters must have been called by then.
 */
package com.ixlavia.learnservice.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;
import com.ixlavia.commonsdk.util.PXtoDPTools;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamCourseBean;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamDocActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamHelpActivity;
import com.ixlavia.learnservice.mvp.ui.event.LearnExamDescEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class LearnExamGuideView extends LinearLayout {
    /**
     * The context from construction, used to build child views and to start activities from tile
     * clicks.
     */
    private Context context;
    private LearnExamCourseBean courseBean;
    private String examType,learningStyle;

    /**
     * Row containers added under the heading by the last setServiceType call, kept so the next
     * call can remove exactly them.
     */
    private List<LinearLayout> LinearLayouts;
    /**
     * Flat list of every cell in those rows; index row*3+column is the position
     * createSingleGuideLayout fills.
     */
    private List<LinearLayout> guideViews;

    public LearnExamGuideView(Context context) {
        super(context);
        LinearLayouts = new ArrayList<>();
        guideViews = new ArrayList<>();
        initView(context);
    }

    public LearnExamGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayouts = new ArrayList<>();
        guideViews = new ArrayList<>();
        initView(context);
    }

    public LearnExamGuideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LinearLayouts = new ArrayList<>();
        guideViews = new ArrayList<>();
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(context.getResources().getColor(R.color.white));
        // 20dp of vertical padding frames the card, and the 10dp top margin set below separates it
        // from the view above.
        setPadding(0, PXtoDPTools.dip2px(context, 20),0,PXtoDPTools.dip2px(context, 20));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = PXtoDPTools.dip2px(context, 10);
        setLayoutParams(layoutParams);

        TextView title = new TextView(context);
        title.setText("考试服务");
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(context.getResources().getColor(R.color.color_55));
        LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The heading is added once here and is not in LinearLayouts, so setServiceType never
        // removes it.
        addView(title,param);
    }

    public void setExamType(String examType){
        this.examType = examType;
    }

    public void setLearningStyle(String learningStyle){
        this.learningStyle = learningStyle;
    }

    public void setServiceType(int type) {
        // Only the rows are removed, leaving the heading; both lists are then cleared so cell
        // indices restart at 0.
        for (int i=0;i<LinearLayouts.size();i++){
            LinearLayout linearLayout = LinearLayouts.get(i);
            linearLayout.removeAllViews();
            removeView(linearLayout);
        }
        LinearLayouts.clear();
        guideViews.clear();
        // Types 0 and 1 get a single row with only its first cell filled; any type outside 0 to 4
        // leaves just the heading.
        if (type == 0 || type == 1) {
            cteateEmptyGuideLayouts(1);
            createSingleGuideLayout(0,R.mipmap.learn_exam_light,"紧急求助", LearnExamHelpActivity.class);
        }else if (type == 2) {
            cteateEmptyGuideLayouts(5);
            createSingleGuideLayout(0,R.mipmap.learn_exam_how,"怎么补考",null);
            createSingleGuideLayout(1,R.mipmap.learn_exam_practise,"考试练习",null);
            createSingleGuideLayout(2,R.mipmap.learn_exam_list,"复习资料", LearnExamDocActivity.class);
            createSingleGuideLayout(3,R.mipmap.learn_exam_cap,"考前辅导",null);
            createSingleGuideLayout(4,R.mipmap.learn_exam_light,"紧急求助", LearnExamHelpActivity.class);
        }else  if (type == 3) {
            cteateEmptyGuideLayouts(6);
            createSingleGuideLayout(0,R.mipmap.learn_exam_how,"如何报考",null);
            createSingleGuideLayout(1,R.mipmap.learn_exam_practise,"考试练习",null);
            createSingleGuideLayout(2,R.mipmap.learn_exam_list,"复习资料", LearnExamDocActivity.class);
            createSingleGuideLayout(3,R.mipmap.learn_exam_cap,"考前辅导",null);
            createSingleGuideLayout(4,R.mipmap.learn_exam_howtoexam,"准考证",null);
            createSingleGuideLayout(5,R.mipmap.learn_exam_light,"紧急求助", LearnExamHelpActivity.class);
        }else if (type == 4) {
            // Four cells are requested, which still yields two rows and six cells, so position 4
            // below exists and this type shows five tiles.
            cteateEmptyGuideLayouts(4);
            createSingleGuideLayout(0,R.mipmap.learn_exam_how,"怎么考试",null);
            createSingleGuideLayout(1,R.mipmap.learn_exam_practise,"考试练习",null);
            createSingleGuideLayout(2,R.mipmap.learn_exam_list,"复习资料", LearnExamDocActivity.class);
            createSingleGuideLayout(3,R.mipmap.learn_exam_cap,"考前辅导",null);
            createSingleGuideLayout(4,R.mipmap.learn_exam_light,"紧急求助", LearnExamHelpActivity.class);
        }
    }

    /**
     * Builds one tile, an icon above a label, into the cell at position; guideViews must already
     * hold more than position cells or the get call throws.
     */
    private void createSingleGuideLayout(int position, @DrawableRes int resId, final String title, final Class<?> clss) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);

        ImageView imageView = new ImageView(context);
        imageView.setBackgroundResource(resId);
        // The icon is fixed at 24dp square, with the label 10dp below it.
        LayoutParams layoutParams = new LayoutParams(PXtoDPTools.dip2px(context, 24), PXtoDPTools.dip2px(context, 24));
        linearLayout.addView(imageView,layoutParams);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(12);
        titleView.setTextColor(context.getResources().getColor(R.color.color_55));
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = PXtoDPTools.dip2px(context, 10);
        linearLayout.addView(titleView, layoutParams);

        guideViews.get(position).addView(linearLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        linearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tiles with an activity class pass the current course bean under the key course;
                // it is read at tap time, so setCourseBean may come after setServiceType.
                if (clss != null) {
                    Intent intent = new Intent(context,clss);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("course",courseBean);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else{
                    // Tiles without a class are told apart only by their label text, so renaming a
                    // label in setServiceType means changing it here too; labels matched by no
                    // branch, as on two of the type 3 tiles, do nothing when tapped.
                    if (title.equals("怎么补考")) requestContent("5");
                    else if (title.equals("怎么考试")) requestContent("4");
                    else if (title.equals("考前辅导")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "http://promo.example/2018/qxym/talkFree.html");
                        ARouter.getInstance().build("/app/CustomWebActivity").with(bundle).navigation();
                    } else if (title.equals("考试练习")){
                        Bundle bundle = new Bundle();
                        // The study screen gets ids and the course name from courseBean plus the
                        // user from AppConstants, so a course bean must be set before this tile is
                        // tapped.
                        bundle.putString("CLASS_ID",courseBean.getCourseClassId());
                        bundle.putString("COURSE_ID",courseBean.getCourseId());
                        bundle.putString("TERMCOURSE_ID",courseBean.getTermCourseId());
                        bundle.putString("USER_ID", AppConstants.userId);
                        bundle.putString("USER_NAME", AppConstants.userName);
                        bundle.putString("COURSE_NAME",courseBean.getCourseName());
                        bundle.putString("CHOOSE_ID",courseBean.getRecId());
                        bundle.putString("TYPE_ID","APP038");
                        bundle.putString("APP_ID", ManifestPlaceholdersUtil.getString("APP_CODE"));
                        ARouter.getInstance().build("/study/StudyMainActivity").with(bundle).navigation(context);
                    }
                }
            }
        });
    }

    private void cteateEmptyGuideLayouts(int childViewNum) {
        int lineCount = 0;
        // Row count is childViewNum divided by three, rounded up: 5 gives 5/3+1 = 2 rows, 6 gives
        // exactly 2, and 1 gives 1.
        if (childViewNum % 3 == 0) lineCount = childViewNum / 3;
        else lineCount = childViewNum / 3 + 1;
        for (int i=0;i<lineCount;i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Each row sits 15dp below the element above it.
            layoutParams.topMargin = PXtoDPTools.dip2px(context, 15);
            addView(linearLayout, layoutParams);

            for (int j=0;j<3;j++){
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setGravity(Gravity.CENTER);
                LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // Equal weights split each row into three equal-width cells, even when a cell
                // stays empty.
                layoutParams1.weight = 1;
                linearLayout.addView(layout,layoutParams1);
                // Cells are appended row by row, so with two rows the second row's first cell is
                // index 3.
                guideViews.add(layout);
            }
            LinearLayouts.add(linearLayout);
        }
    }

    private void requestContent(String mode) {
        String examTypeStr = null;
        // examType must have been set, since switching on a null string throws; an unmatched code
        // leaves examTypeStr null, and that null is posted.
        switch (examType) {
            case "11" : {
                // For the first four codes, a learningStyle of "0" picks the single label and any
                // other value, including null, picks the combined one; the remaining codes ignore
                // learningStyle.
                examTypeStr = "0".equals(learningStyle) ? "机考":"形考任务&机考";
            }break;
            case "7" : {
                examTypeStr = "0".equals(learningStyle) ? "网考" : "形考任务&网考";
            }break;
            case "8" : {
                examTypeStr = "0".equals(learningStyle) ? "笔试" : "形考任务&笔试";
            }break;
            case "19" : {
                examTypeStr = "0".equals(learningStyle) ? "易考通" : "形考任务&易考通";
            }break;
            case "21" : {
                examTypeStr = "论文报告";
            }break;
            case "20" : {
                examTypeStr = "大作业";
            }break;
            case "22" : {
                examTypeStr = "形考任务";
            }break;
            case "18" : {
                examTypeStr = "省统考";
            }break;
            case "17" : {
                examTypeStr = "全国统考";
            }break;
            case "15" : {
                examTypeStr = "报告";
            }break;
            case "14" : {
                examTypeStr = "论文";
            }break;
            case "13" : {
                examTypeStr = "形考";
            }break;
            case "16" : {
                examTypeStr = "其它";
            }break;
        }
        // The event carries the mode passed by the tile ("5" or "4") and the label, and is posted
        // under the LearnExamDesc tag so only subscribers to that tag receive it.
        EventBus.getDefault().post(new LearnExamDescEvent(mode,examTypeStr),"LearnExamDesc");
    }

    public LearnExamCourseBean getCourseBean() {
        return courseBean;
    }

    public void setCourseBean(LearnExamCourseBean courseBean) {
        // Stored only; tiles read it when tapped, so a later call changes what later taps pass on.
        this.courseBean = courseBean;
    }
}
