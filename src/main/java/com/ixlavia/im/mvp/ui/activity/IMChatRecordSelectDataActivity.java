/*
 * Lets the user pick a day on a vertical six-month calendar, then opens IMChatRecordActivity for
 * that day and the groupId passed in, with an empty userId. Days after today are ignored, as
 * decided by isAfterToday, which compares calendar fields in the default time zone rather than
 * timestamps. No presenter is injected, and title-bar action code 2 closes the screen.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.TimeUtils;
import com.ixlavia.im.R;
import com.ixlavia.im.R2;
import com.jess.arms.di.component.AppComponent;
import com.maning.calendarlibrary.MNCalendarVertical;
import com.maning.calendarlibrary.listeners.OnCalendarItemClickListener;
import com.maning.calendarlibrary.model.MNCalendarVerticalConfig;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Calendar;
import java.util.Date;

public class IMChatRecordSelectDataActivity extends BaseActivity {

    @BindView(R2.id.titleBar)
    CommonTitleBar mTitleBar;
    @BindView(R2.id.mnCalendarVertical)
    MNCalendarVertical mMnCalendarVertical;

    /**
     * Read in initData, with an empty string when the extra is missing, and passed on to the
     * record screen.
     */
    private String groupId;

    public static void start(Context context,String groupId){
        Intent intent = new Intent(context,IMChatRecordSelectDataActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("groupId",groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Compares day of year when the date and today fall in the same year, else the years; the same
     * day gives false.
     */
    public static boolean isAfterToday(Date date) {
        // Both calendars use the default time zone and locale, so a day ends at local midnight.
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));

        Calendar c = Calendar.getInstance();
        c.setTime(date);

        // 先判断是否同一年
        int yearT = today.get(Calendar.YEAR);
        int yearC = c.get(Calendar.YEAR);
        // Example: if today is day 100 of a year, day 101 of that year gives 101 - 100 = 1, so
        // true, and day 100 gives 0, so false. Any day of an earlier year gives false, and any day
        // of a later year gives true.
        if (yearT == yearC) {
            int toDayC = c.get(Calendar.DAY_OF_YEAR);
            int toDayT = today.get(Calendar.DAY_OF_YEAR);
            return toDayC - toDayT > 0;
        }
        return yearC > yearT;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        groupId = getIntent().getExtras().getString("groupId","");
        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2){
                    finish();
                }
            }
        });

        //设置数据
        MNCalendarVerticalConfig calendarConfig = new MNCalendarVerticalConfig.Builder()
                .setMnCalendar_showWeek(true)//是否显示星期item：显示（true）
                .setMnCalendar_showLunar(false)//是否显示农历item：显示（true）
                .setMnCalendar_colorWeek("#333333")//星期文字颜色
                .setMnCalendar_titleFormat("yyyy-MM")//标题日期格式（显示的年月格式，yyyy-MM：show：))）
                .setMnCalendar_colorTitle("#3392ff")//标题日期文字颜色
                .setMnCalendar_colorSolar("#9a9a9a")//阳历数字的颜色
                .setMnCalendar_colorLunar("#00ff00")//阴历文字的颜色
                .setMnCalendar_colorBeforeToday("#333333")//今天之前的数字颜色
                .setMnCalendar_colorRangeBg("#ffffff")//选中的开始结束之间的背景色
                .setMnCalendar_colorRangeText("#ffffff")//选中的开始结束之间的文字颜色
                .setMnCalendar_colorStartAndEndBg("#3392ff")//选中的开始和结束背景色
                .setMnCalendar_countMonth(6)//显示的月数：6个月
                .build();
        mMnCalendarVertical.setConfig(calendarConfig);
        mMnCalendarVertical.setOnCalendarItemClickListener(new OnCalendarItemClickListener() {
            @Override
            public void onClick(Date date) {
                // Today and earlier dates open the record screen, and later dates do nothing.
                // start omits type, so the record screen uses its default "1", and the date goes
                // as a yyyy-MM-dd string.
                if (!isAfterToday(date)){
                    IMChatRecordActivity.start(IMChatRecordSelectDataActivity.this,groupId,"", TimeUtils.date2String(date,"yyyy-MM-dd"));
                }
            }

            @Override
            public void onLongClick(Date date) {

            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.im_activity_chat_record_select_data;
    }

}
