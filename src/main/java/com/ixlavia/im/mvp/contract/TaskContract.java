/*
 * Declares a task list load taking a user id, a token and a finished flag, so finished and
 * unfinished tasks are fetched as separate requests. The view has callbacks for the task list and
 * for an error message.
 */
package com.ixlavia.im.mvp.contract;

import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.TaskBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 任务列表 Contract
 */
public interface TaskContract {

    interface Model extends IModel {
        Observable<IMHostBaseBean<List<TaskBean>>> loadTasks(String userId,
                                                             String token,
                                                             boolean isFinished);
    }

    interface View2 extends IView {
        void showTasks(List<TaskBean> tasks);
        void showError(String message);
    }
}
