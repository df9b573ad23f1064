/*
 * Fills each row of a list of ActiveContentBean items with a cover image, a title, a study-type
 * label with a completion state, an activity-type label, and a state icon, teacher line, live-time
 * text and countdowns chosen by TYPE and status. convert casts the row object and hands it to
 * bindActive. bindActive first hides or clears the countdown layouts, the bgIcon background and
 * liveTime, then switches on TYPE and status to turn on only what that case uses. The Context and
 * ImageLoader come in through the constructor and serve only for loading the cover.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonsdk.util.ConstUtils;
import com.ixlavia.commonsdk.util.TimeUtils;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.ActiveContentBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActiveAdapter extends BaseQuickAdapter {
    private Context context;
    private ImageLoader imageLoader;

    public ActiveAdapter(Context context, ImageLoader imageLoader) {
        super(R.layout.item_active, null);
        this.context=context;
        this.imageLoader=imageLoader;
    }

    protected void bindActive(BaseViewHolder helper, ActiveContentBean item) {
        RoundedImageView icon=helper.getView(R.id.iconActive);
        // With a URL, the loader shows bg_active while loading and on failure. Without one,
        // bg_active is set directly, so a recycled row never keeps the previous item's cover.
        if(!TextUtils.isEmpty(item.getPIC_URL())){
            imageLoader.loadImage(context, ImageConfigImpl.builder().placeholder(R.mipmap.bg_active).errorPic(R.mipmap.bg_active).url(item.getPIC_URL()).imageView(icon).build());
        }else{
            icon.setImageResource(R.mipmap.bg_active);
        }

        // An empty title skips setText, leaving activeTitle with whatever text it already holds.
        if(!TextUtils.isEmpty(item.getTITLE())){
            helper.setText(R.id.activeTitle,item.getTITLE());
        }

        SuperTextView text= helper.getView(R.id.essentialType);

        // STUDY_TYPE "0" gives finishType 未参与 for IS_FINISH "N" and 已参与 for "Y"; any other
        // IS_FINISH leaves finishType as it was.
        if("0".equals(item.getSTUDY_TYPE())){
            text.a("选修");
            if("N".equals(item.getIS_FINISH())){
                helper.setText(R.id.finishType,"未参与");
            }else if("Y".equals(item.getIS_FINISH())){
                helper.setText(R.id.finishType,"已参与");
            }
        }else if("1".equals(item.getSTUDY_TYPE())){
            text.a("必修");
            // Status 4 is checked before IS_FINISH, so a required item with status 4 and IS_FINISH
            // "N" shows 已逾期, not 待完成.
            if(item.getStatus()==4){
                helper.setText(R.id.finishType,"已逾期");
            }else if("N".equals(item.getIS_FINISH())){
                helper.setText(R.id.finishType,"待完成");
            }else if("Y".equals(item.getIS_FINISH())){
                helper.setText(R.id.finishType,"已完成");
            }
        }

        SuperTextView typeText= helper.getView(R.id.activeType);
        // TYPE codes 7, 8, 9 and 3 each pick an activeType label, and any other code leaves that
        // view unchanged. The same four codes drive the state switch below.
        switch (item.getTYPE()){
            case 7:
                typeText.a("日常");
                break;
            case 8:
                typeText.a("小组");
                break;
            case 9:
                typeText.a("直播");
                break;
            case 3:
                typeText.a("表单");
                break;
        }

        CountdownView timer=helper.getView(R.id.startTime);
        CountdownView  timer2=helper.getView(R.id.startTime2);
        LinearLayout layout=helper.getView(R.id.startTimeLayout);
        LinearLayout layout2=helper.getView(R.id.startTimeLayout2);
        // These views are reset before the state switch because the holder may be reused from
        // another row, and each case below turns on only what it needs.
        layout.setVisibility(View.GONE);
        layout2.setVisibility(View.GONE);
        helper.setBackgroundRes(R.id.bgIcon,0);
        helper.setVisible(R.id.liveTime,false);

        switch(item.getTYPE()){
            case 9:
                // Live items (TYPE 9) show a state icon for status 1, 2, 3 and 4; any other status
                // adds nothing beyond the resets.
                switch(item.getStatus()){
                    case 2:
                        helper.setImageResource(R.id.doneType,R.mipmap.begin);
                        helper.setVisible(R.id.teacherActive,true);
                        if(!TextUtils.isEmpty(item.getLEADERTEACHERNAME())){
                            helper.setText(R.id.teacherActive,"导师："+item.getLEADERTEACHERNAME());
                        }
                        // Status 2 is the only case that uses the first countdown.
                        // getTimeSpanByNow with MSEC gives the milliseconds between
                        // ONLINE_START_TIME and now, and CountdownView.start takes that as its
                        // remaining time.
                        layout.setVisibility(View.VISIBLE);
                        //启动倒计时
                        timer.start(TimeUtils.getTimeSpanByNow(TimeUtils.string2Date(item.getONLINE_START_TIME()), ConstUtils.TimeUnit.MSEC));
                        helper.setBackgroundRes(R.id.bgIcon,R.drawable.bg_active_icon);
                        break;
                    case 4:
                        helper.setImageResource(R.id.doneType,R.mipmap.playback);
                        helper.setVisible(R.id.teacherActive,true);
                        if(!TextUtils.isEmpty(item.getLEADERTEACHERNAME())){
                            helper.setText(R.id.teacherActive,"导师："+item.getLEADERTEACHERNAME());
                        }
                        break;
                    case 1:
                        helper.setImageResource(R.id.doneType,R.mipmap.unbegin);
                        helper.setVisible(R.id.teacherActive,true);
                        if(!TextUtils.isEmpty(item.getLEADERTEACHERNAME())){
                            helper.setText(R.id.teacherActive,"导师："+item.getLEADERTEACHERNAME());
                        }
                        break;
                    case 3:
                        helper.setImageResource(R.id.doneType,R.mipmap.live_hand);
                        helper.setVisible(R.id.teacherActive,false);
                        // Only onlinestatus 1 adds the liveTime text and the bgIcon background;
                        // the end countdown below runs either way.
                        if(item.getOnlinestatus()==1) {
                            helper.setVisible(R.id.liveTime, true);

                            // Each time is split on spaces and indexes 0 and 1 are read, so both
                            // must hold a date, a space and a time. For start "D T1" and end "D
                            // T2", the text is 直播时间：, a line break, then "D T1至T2", with the end
                            // date dropped.
                            String[] arr1=item.getONLINE_START_TIME().split(" ");
                            String[] arr2=item.getONLINE_END_TIME().split(" ");

                            helper.setText(R.id.liveTime, "直播时间：\n" + arr1[0]+" "+arr1[1]+"至"+arr2[1]);
                            helper.setBackgroundRes(R.id.bgIcon,R.drawable.bg_active_icon);
                        }
                        helper.setText(R.id.startTime2Tip,"距结束：");

                        layout2.setVisibility(View.VISIBLE);

                        String endTime=item.getEND_TIME();

                        // The second countdown runs to END_TIME, not ONLINE_END_TIME, under the
                        // 距结束 tip set above.
                        timer2.start(TimeUtils.getTimeSpanByNow(TimeUtils.string2Date(endTime), ConstUtils.TimeUnit.MSEC));
                        break;
                }
                break;
            case 7:
            case 8:
            case 3:
                // Types 7, 8 and 3 share one state switch and, unlike live items, never use the
                // first countdown layout.
                switch(item.getStatus()){
                    case 2:
                        helper.setImageResource(R.id.doneType,R.mipmap.begin);
                        helper.setVisible(R.id.teacherActive,false);

                        helper.setText(R.id.startTime2Tip,"距开始：");
                        layout2.setVisibility(View.VISIBLE);

                        // Status 2 here counts down with the second timer to START_TIME under the
                        // 距开始 tip, with the teacher line hidden.
                        String startTime=item.getSTART_TIME();

                        timer2.start(TimeUtils.getTimeSpanByNow(TimeUtils.string2Date(startTime), ConstUtils.TimeUnit.MSEC));

                        break;
                    case 4:
                        helper.setImageResource(R.id.doneType,R.mipmap.end);
                        helper.setVisible(R.id.teacherActive,true);
                        if(!TextUtils.isEmpty(item.getLEADERTEACHERNAME())){
                            helper.setText(R.id.teacherActive,"导师："+item.getLEADERTEACHERNAME());
                        }
                        break;
                    case 1:
                        helper.setImageResource(R.id.doneType,R.mipmap.unbegin);
                        helper.setVisible(R.id.teacherActive,true);
                        if(!TextUtils.isEmpty(item.getLEADERTEACHERNAME())){
                            helper.setText(R.id.teacherActive,"导师："+item.getLEADERTEACHERNAME());
                        }
                        break;
                    case 3:
                        helper.setImageResource(R.id.doneType,R.mipmap.hand);
                        helper.setVisible(R.id.teacherActive,false);
                        helper.setText(R.id.startTime2Tip,"距结束：");

                        layout2.setVisibility(View.VISIBLE);

                        String endTime=item.getEND_TIME();

                        timer2.start(TimeUtils.getTimeSpanByNow(TimeUtils.string2Date(endTime), ConstUtils.TimeUnit.MSEC));
                        break;
                }
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast requires every item in the data list to be an ActiveContentBean; anything else
        // throws ClassCastException here.
        bindActive(helper, (ActiveContentBean) item);
    }
}
