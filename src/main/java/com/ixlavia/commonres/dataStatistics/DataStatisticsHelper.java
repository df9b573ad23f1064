/*
 * Singleton that reports app usage events to a statistics service through Retrofit. init stores
 * the keys and ids, registers foreground/background callbacks and sends a one-time install event
 * guarded by a cached flag. Each time the app comes to the front it sends app_start and starts a
 * per-second counter; going to the back stops the counter and sends app_close with the counted
 * seconds. Events pass through the recordLogs overloads in turn: the public varargs one builds a
 * map, the next adds encrypted credentials, and the last adds device fields and posts with retry.
 */
package com.ixlavia.commonres.dataStatistics;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.ixlavia.commonres.dataStatistics.model.api.service.DataStatisticsService;
import com.ixlavia.commonres.dataStatistics.model.bean.DataStatisticsBean;
import com.ixlavia.commonsdk.util.ACache;
import com.ixlavia.commonsdk.util.NetConnectUtils;
import com.ixlavia.commonsdk.util.PreferencesUtils;
import com.ixlavia.commonsdk.util.TimeUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.interfaces.RSAPublicKey;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 数据统计助手类
 * <p>
 */
public class DataStatisticsHelper {

    /**
     * Created eagerly; the fields below are shared by every caller of getInstance.
     */
    private static final DataStatisticsHelper ourInstance = new DataStatisticsHelper();
    private static final String CACHE_FILE = "event_config";
    private static final String EXTRA_INSTALL = "extra_install";

    private Timer sTimer;
    /**
     * Seconds counted since the last startTimer. The task first runs at once and then every 1000
     * ms, so after 5.5 s in front the value is 6.
     */
    private long sAppRunningTime;
    private TimerTask sTimerTask;

    private Application mContext;
    private String mPublicKey;
    private String mAppSecretKey; //app秘钥,RSA加密
    private String mAppId;
    private String mUid;

    private DataStatisticsHelper() {
    }

    public static DataStatisticsHelper getInstance() {
        return ourInstance;
    }

    /**
     * 应用关闭
     */
    private void onAppClose() {
        stopTimer(); //结束定时器
        // stopTimer runs first so the duration sent is frozen at the switch. This call has three
        // arguments, so it resolves to the public varargs overload.
        recordLogs("app_close", Extra.EXTRA_DURATION, sAppRunningTime);
    }

    /**
     * 应用打开
     */
    private void onAppStart() {
        recordLogs("app_start");
        startTimer();//启动定时器
    }

    /**
     * 记录日志-无参数
     *
     * @param paramsType 参数动作
     */
    private void recordLogs(String paramsType) {
        recordLogs(paramsType, new HashMap<>());
    }

    /**
     * 记录日志-带参数
     * 加密算法Key,算法中，#为数据分割符
     * 公钥为public_key,格式rsa加密：你的appSecretKey + “##” + “你的时间戳（毫秒级别）”
     */
    private void recordLogs(String paramsType, Map<String, Object> paramsMap) {

        // A missing public key, secret key or app id silently drops the event. This also covers
        // events sent before init, when these fields are still null.
        if (TextUtils.isEmpty(mPublicKey))
            return;

        if (TextUtils.isEmpty(mAppSecretKey))
            return;

        if (TextUtils.isEmpty(mAppId))
            return;

        Map<String, Object> map = new HashMap<>();
        map.put("buried_point", paramsType);

        // Caller entries are copied after buried_point, so a caller key with that name replaces
        // the event name. The fixed keys put below override caller keys of the same name.
        if (paramsMap != null && !paramsMap.isEmpty()) {
            map.putAll(paramsMap);
        }

        try {
            // The plaintext is the secret key, then "##", then the current time in milliseconds,
            // so it changes on every call.
            String postApp_keys = mAppSecretKey + "##" + System.currentTimeMillis();
            RSAPublicKey publicKey = RSATools.loadPublicKey(mPublicKey);
            // A malformed public key string throws from loadPublicKey and the catch below drops
            // the event. If encrypt fails it returns null, which is then stored as appSecretKey.
            String appSecretKey = RSATools.encrypt(publicKey, postApp_keys);
            map.put("appId", mAppId);
            map.put("appSecretKey", appSecretKey);
            map.put("app_id", mAppId);
            map.put("user_id", TextUtils.isEmpty(mUid) ? "" : mUid);
            map.put("login_account", PreferencesUtils.getString(mContext, "last_account", ""));

            recordLogs(map);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void recordLogs(Map<String, Object> parameters) {
        // Only reached from the credential-adding overload, which always passes a non-null map.
        if (parameters == null)
            return;


        String ip = NetConnectUtils.getIPAddress(mContext);
        // Device and context fields are written into the passed map, overwriting any earlier keys
        // with these names.
        parameters.put("page_type", "app");
        parameters.put("ip", ip);
        parameters.put("os_type", "Android");
        parameters.put("t", TimeUtils.getNowTimeString());

        parameters.put("url", "");
        parameters.put("app_ver", DeviceUtils.e(mContext));
        parameters.put("imei", DeviceUtils.f(mContext));
        parameters.put("cellphone_model", Build.BRAND + Build.MODEL);
        parameters.put("download_channel", "default");

        // 上报统计数据，失败时延迟重试
        ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager()
                .obtainRetrofitService(DataStatisticsService.class)
                .recordLogs(parameters)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<DataStatisticsBean>(ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                    // Up to three retries two seconds apart come from RetryWithDelay(3, 2). The
                    // empty onError and onNext discard the outcome, so a failed upload is neither
                    // reported nor queued.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(DataStatisticsBean bean) {
                    }
                });
    }

    /**
     * 注册生命周期监听
     */
    private void registerLifeCallbacks() {
        FrontBackSwitchWatch.getInstance().init(mContext);
        // Background switches end the counted session and foreground switches begin a new one.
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
     * 开启记录应用时长定时器
     */
    private void startTimer() {
        // Reset before scheduling so each foreground period is measured from zero.
        sAppRunningTime = 0;
        sTimerTask = new TimerTask() {
            @Override
            public void run() {
                sAppRunningTime++;
            }
        };
        sTimer = new Timer();
        sTimer.schedule(sTimerTask, 0, 1000);
    }

    /**
     * The Timer field is not cleared. startTimer always creates a new Timer, because a cancelled
     * Timer cannot schedule new tasks.
     */
    private void stopTimer() {
        if (sTimerTask != null) {
            sTimerTask.cancel();
            sTimerTask = null;
        }

        if (sTimer != null) {
            sTimer.cancel();
        }

    }

    public String getUid() {
        return mUid;
    }

    /**
     * 初始化方法
     *
     * @param context      Application 用于注册生命周期监听事件,只能传递 Application,否则会内存泄漏
     * @param publicKey    公钥
     * @param appSecretKey 秘钥
     * @param appId        appId
     * @param uid          用户ID（非必传，没有可以传空 例"" ）
     */
    public void init(Application context, String publicKey, String appSecretKey, String appId, String uid) {

        this.mContext = context;
        this.mPublicKey = publicKey;
        this.mAppSecretKey = appSecretKey;
        this.mAppId = appId;
        this.mUid = uid;

        registerLifeCallbacks();//注册回调

        // A missing cached value parses as false, so the first init sends app_install. The flag is
        // then stored as "true" even when recordLogs returned early for missing credentials.
        if (!Boolean.parseBoolean(ACache.get(context, CACHE_FILE).getAsString(EXTRA_INSTALL))) {
            //安装app
            recordLogs("app_install");
            ACache.get(context, CACHE_FILE).put(EXTRA_INSTALL, Boolean.TRUE.toString());
        }
    }

    /**
     * @param paramsType 参数动作名称
     * @param params     参数集合，key支持例如：a1 etc,value支持string,int. etc
     *                   例：recordLogs("app_show","a1","100","a2","200");
     */
    public void recordLogs(String paramsType, Object... params) {

        // A null array or an odd count sends the event with no extras. For example,
        // recordLogs("x", "a1") has length 1, so a1 is ignored.
        if (params == null || params.length % 2 != 0) {
            recordLogs(paramsType);
        } else {
            Map<String, Object> paramsMap = new HashMap<>();
            String key;
            Object value;
            for (int i = 0; i < params.length; i += 2) {

                // Pairs with a null key or a null value are skipped.
                if (params[i] == null)
                    continue;

                if (params[i + 1] == null)
                    continue;

                // Keys are cast to String, so a key of any other type throws ClassCastException
                // here.
                key = (String) params[i];

                value = params[i + 1];

                paramsMap.put(key, value);

            }

            recordLogs(paramsType, paramsMap);
        }

    }

    public void setUid(String uid) {
        this.mUid = uid;
    }

    /**
     * 外部可用字段
     */
    public static class Extra {
        /**
         * Keys meant for the varargs recordLogs. EXTRA_DURATION carries the counted seconds on
         * app_close.
         */
        public static final String EXTRA_ACTION1 = "a1";
        public static final String EXTRA_ACTION2 = "a2";
        public static final String EXTRA_ACTION3 = "a3";
        public static final String EXTRA_DURATION = "visit_duration";

    }
}
