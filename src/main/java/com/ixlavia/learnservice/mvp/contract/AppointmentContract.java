package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnMakeAppointmentBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AppointmentContract {
    interface AppointmentView extends IView {
        /**
         * 展示预约考试 可预约时间 和地点总结
         *
         * @param data 预约考试 可预约时间 和地点总结
         */
        void showAppointment(LearnMakeAppointmentBean data);
    }

    /**
     * The makeAppointment payload is a LearnMakeAppointmentBean, the type showAppointment renders.
     * date and time are plain Strings whose format is not fixed here.
     */
    interface AppointmentModel extends IModel {
        /**
         * 预约考试
         *
         * @param userId 用户id号
         * @param id     考场id号
         * @param date   预约日期
         * @param time   预约时段
         */
        Observable<LearnHostBaseBean<LearnMakeAppointmentBean>> makeAppointment(String userId, String id, String date, String time);
    }
}
