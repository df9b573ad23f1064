/*
 * Binds each NewActiveMineBean row with its title, intro, finished count, a type icon, a status
 * tip, a countdown to TIME and the activeDo view. TYPE picks the icon family. ACTIVITY_STATUS
 * picks the icon variant, the tip text, the colours, whether the count and countdown show, and the
 * activeDo label. activeDo is registered for child clicks on every bind, so the host reacts to
 * taps through the adapter's item-child click listener.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonsdk.util.ConstUtils;
import com.ixlavia.commonsdk.util.TimeUtils;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.NewActiveMineBean;

public class NewActiveAdapter extends BaseQuickAdapter {
    public NewActiveAdapter() {
        super(R.layout.item_new_active, null);

    }

    protected void bindNewActive(BaseViewHolder helper, NewActiveMineBean item) {
        // Title and intro are set only when non-empty, so an empty value leaves the view's text as
        // it was.
        if(!TextUtils.isEmpty(item.getTITLE())){
            helper.setText(R.id.activeTitle,item.getTITLE());
        }

        if(!TextUtils.isEmpty(item.getINTRO())){
            helper.setText(R.id.activeContent,item.getINTRO());
        }
        //计算天数
        long days= TimeUtils.getTimeSpanByNow(item.getTIME(), ConstUtils.TimeUnit.DAY);
        // IS_FINISH is printed as the number of people who finished, and status 0 hides this line.
        helper.setText(R.id.activeNum,item.getIS_FINISH()+"人已完成");

        CountdownView timer=helper.getView(R.id.activeTime);
        SuperTextView isDo = helper.getView(R.id.activeDo);

        // TIME is measured from now twice. The whole-day count above is used only in the
        // activeTips text, and the milliseconds here are the countdown's remaining time.
        long remain= TimeUtils.getTimeSpanByNow(TimeUtils.string2Date(item.getTIME()), ConstUtils.TimeUnit.MSEC);

        // Status 0 picks the _n variant of each type's icon, and any other status picks the
        // regular one. TYPE values other than 7, 9, 8 and 3 leave activeIcon unchanged.
        int type = item.getTYPE();
        switch (type) {
            case 7://日常
                int dailyIcon;
                if (item.getACTIVITY_STATUS() == 0) {
                    dailyIcon = R.mipmap.icon_daily_n;
                } else {
                    dailyIcon = R.mipmap.icon_daily;
                }
                helper.setImageResource(R.id.activeIcon, dailyIcon );
                break;
            case 9://直播
                int liveIcon;
                if (item.getACTIVITY_STATUS() == 0) {
                    liveIcon = R.mipmap.live_icon_n;
                } else {
                    liveIcon = R.mipmap.live_icon;
                }
                helper.setImageResource(R.id.activeIcon, liveIcon );
                break;
            case 8://团队
                int groupIcon;
                if (item.getACTIVITY_STATUS() == 0) {
                    groupIcon = R.mipmap.icon_active_group_n;
                } else {
                    groupIcon = R.mipmap.icon_active_group;
                }
                helper.setImageResource(R.id.activeIcon, groupIcon );
                break;
            case 3://表单
                int medi;
                if (item.getACTIVITY_STATUS() == 0) {
                    medi = R.mipmap.icon_form_n;
                } else {
                    medi = R.mipmap.icon_form;
                }
                helper.setImageResource(R.id.activeIcon, medi );
                break;
        }

        switch(item.getACTIVITY_STATUS()){
            case 0:
                // The tip stacks three lines, so with days 3 it reads 未开始, 距开始, 3天, and for status
                // 1 it reads 进行中, 距结束, 3天.
                helper.setText(R.id.activeTips,"未开始"+"\n"+"距开始"+"\n"+days+"天");
                helper.setText(R.id.activeTimeTip,"距开始：");
                helper.setTextColor(R.id.activeTips, Color.parseColor("#9B9B9B"));
                helper.setTextColor(R.id.activeTitle, Color.parseColor("#9B9B9B"));
                helper.setVisible(R.id.activeNum,false);
                helper.setVisible(R.id.timeLayout,true);
                // Statuses 0 and 1 both count down to the same TIME; only the label, 距开始 or 距结束,
                // tells whether it is a start or an end.
                timer.start(remain);
                isDo.a("暂未开始");
                isDo.d(Color.parseColor("#9B9B9B"))
                        .c(Color.parseColor("#9B9B9B"))
                        .a();
                break;
            case 1:
                helper.setText(R.id.activeTips,"进行中"+"\n"+"距结束"+"\n"+days+"天");
                helper.setText(R.id.activeTimeTip,"距结束：");
                helper.setTextColor(R.id.activeTips, Color.parseColor("#027FFE"));
                helper.setTextColor(R.id.activeTitle, Color.parseColor("#333333"));
                helper.setVisible(R.id.activeNum,true);
                helper.setVisible(R.id.timeLayout,true);
                timer.start(remain);
                isDo.a("立即参加");
                isDo.d(Color.parseColor("#027FFE"))
                        .c(Color.parseColor("#027FFE"))
                        .a();
                break;
            case 2:
                // Overdue rows show two lines, 已逾期 and the day count, hide timeLayout and start no
                // countdown. A status other than 0, 1 or 2 sets none of these views.
                helper.setText(R.id.activeTips,"已逾期"+"\n"+days+"天");
                helper.setTextColor(R.id.activeTips, Color.parseColor("#F43030"));
                helper.setTextColor(R.id.activeTitle, Color.parseColor("#333333"));
                helper.setVisible(R.id.activeNum,true);
                helper.setVisible(R.id.timeLayout,false);
                isDo.a("立即完成");
                isDo.d(Color.parseColor("#FF6666"))
                        .c(Color.parseColor("#FF6666"))
                        .a();
                break;
        }
        helper.addOnClickListener(R.id.activeDo);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindNewActive(helper, (NewActiveMineBean) item);
    }
}
