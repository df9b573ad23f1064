/*
 * Singleton that posts student behavior codes, keyed by student id, to a logging service. init
 * registers foreground/background callbacks that send app_start and app_close, sends app_install
 * once per cached flag, and starts a heartbeat timer when the id is non-empty. setStudentId starts
 * or stops that heartbeat as the id is set or cleared. Every send goes through recordLogs, which
 * does nothing while the id is empty, so events before init or without an id are dropped.
 */
package com.ixlavia.commonres.dataStatistics;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.commonres.dataStatistics.model.api.service.StudentBehaviorLogService;
import com.ixlavia.commonres.dataStatistics.model.bean.StudentBehaviorLogBaseBean;
import com.ixlavia.commonsdk.util.ACache;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 数据统计助手类
 * <p>
 */
public class StudentBehaviorLogHelper {

    private static final StudentBehaviorLogHelper ourInstance = new StudentBehaviorLogHelper();
    private static final String CACHE_FILE = "behaviorLog_event_config";
    private static final String EXTRA_INSTALL = "behaviorLog_extra_install";

    private Timer sTimer;
    private TimerTask sTimerTask;

    private Application mContext;
    /**
     * Gates every send in recordLogs; setStudentId also uses it to decide whether the heartbeat
     * runs.
     */
    private String mStudentId;

    private StudentBehaviorLogHelper() {
    }

    public static StudentBehaviorLogHelper getInstance() {
        return ourInstance;
    }

    /**
     * 应用关闭
     */
    private void onAppClose() {
        // The heartbeat is not stopped here, so it keeps firing while the app is in the
        // background.
        recordLogs("app_close");
    }

    /**
     * 应用打开
     */
    private void onAppStart() {
        recordLogs("app_start");
    }


    /**
     * 注册生命周期监听
     */
    private void registerLifeCallbacks() {
        FrontBackSwitchWatch.getInstance().init(mContext);
        FrontBackSwitchWatch.getInstance().addSwitchWatchListener(new FrontBackSwitchWatch.ISwitchWatchListener() {
            @Override
            public void onSwitchBack() {
                onAppClose();
            }

            @Override
            public void onSwitchFront() {
                onAppStart();
            }
        });

    }



    /**
     * 开启 29分钟 心跳记录定时器
     */
    private void startTimer() {
        // Stopping first means repeated calls, such as init followed by setStudentId, never leave
        // two heartbeat timers running.
        stopTimer();
        sTimerTask = new TimerTask() {
            @Override
            public void run() {
                recordLogs("app_online_heartbeat");
            }
        };
        sTimer = new Timer();
        // The first heartbeat fires at once, then every 1000*60*29 = 1,740,000 ms. Each tick runs
        // recordLogs on the Timer thread and reads mStudentId at that moment.
        sTimer.schedule(sTimerTask, 0, 1000*60*29);
    }

    private void stopTimer() {
        if (sTimerTask != null) {
            sTimerTask.cancel();
            sTimerTask = null;
        }

        if (sTimer != null) {
            // The cancelled Timer stays referenced until startTimer replaces it, because a
            // cancelled Timer cannot take new tasks.
            sTimer.cancel();
        }

    }

    public String getStudentId() {
        return mStudentId;
    }

    /**
     * 初始化方法
     *
     * @param context      Application 用于注册生命周期监听事件,只能传递 Application,否则会内存泄漏
     * @param studentId    学员ID
     *
     */
    public void init(Application context, String studentId) {

        this.mContext = context;
        this.mStudentId = studentId;

        registerLifeCallbacks();//注册回调

        // recordLogs sends nothing while the student id is empty, so install is recorded and the
        // flag stored only once an id is set.
        if (!TextUtils.isEmpty(studentId)
                && !Boolean.parseBoolean(ACache.get(context, CACHE_FILE).getAsString(EXTRA_INSTALL))) {
            //安装app
            recordLogs("app_install");
            ACache.get(context, CACHE_FILE).put(EXTRA_INSTALL, Boolean.TRUE.toString());
        }

        // init with an id starts the heartbeat at once; without one, the heartbeat waits for
        // setStudentId.
        if (!TextUtils.isEmpty(studentId)) {
            startTimer();
        }


    }

    /**
     * @param behaviorCode 参数动作名称
     *
     *                     例：recordLogs("app_show");
     */
    public void recordLogs(String behaviorCode) {
        if (!TextUtils.isEmpty(mStudentId)) {
            // Up to three retries two seconds apart come from RetryWithDelay(3, 2). The empty
            // onError and onNext discard the result.
            ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager()
                    .obtainRetrofitService(StudentBehaviorLogService.class)
                    .behaviorLog(mStudentId,behaviorCode)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .subscribe(new ErrorHandleSubscriber<StudentBehaviorLogBaseBean>(ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(StudentBehaviorLogBaseBean bean) {
                        }
                    });
        }
    }

    public void setStudentId(String studentId) {
        this.mStudentId = studentId;

        // A null or empty id stops the heartbeat. Any other id restarts it, which sends a
        // heartbeat immediately for the new id.
        if (TextUtils.isEmpty(studentId)) {
            stopTimer();
        }else{
            startTimer();
        }

    }

}
