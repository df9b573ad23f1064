/*
 * Connects and disconnects the instant-messaging service for the current session, looking the
 * service up through ARouter. Both methods return at once when the user is logged out.
 */
package com.ixlavia.ouc.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonservice.im.service.IMInfoService;
import com.ixlavia.ouc.app.UserSession;

public class IMUtil {

    public static void disconnectIm(){
        if(UserSession.getInstance().isLoggedOut()){
            return;
        }
        IMInfoService service = ARouter.getInstance().navigation(IMInfoService.class);
        // Disconnects only an active connection.
        if(service.isConnected()){
            service.disconnect();
        }
    }

    public static void loginIm(Context mContext){
        if(UserSession.getInstance().isLoggedOut()){
            return;
        }
        // A student login needs a user object with a non-empty student id; otherwise the userInfo
        // branch below runs, and userInfo must then be non-null.
        boolean isLoginStudent = false;
        if(UserSession.getInstance().getUser() != null && !TextUtils.isEmpty(UserSession.getInstance().getUser().getStudentId())){
            isLoginStudent = true;
        }

        IMInfoService service = ARouter.getInstance().navigation(IMInfoService.class);
        // Every callback is empty, so connection results and status changes are not acted on here.
        service.setListener(new IMInfoService.ImCallback() {
            @Override
            public void onConnected() {

            }

            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onStatusChanged(int i, String s) {

            }
        });
        String name;
        String pwd;

        // Students log in with their name and "S" plus their student id; everyone else uses the
        // userInfo name and "V" plus their phone.
        if(isLoginStudent){
            name = UserSession.getInstance().getUser().getName();
            pwd = "S" + UserSession.getInstance().getUser().getStudentId();

        }else{
            name = UserSession.getInstance().getUserInfo().getName();
            pwd = "V" + UserSession.getInstance().getUserInfo().getPhone();

        }
        service.login2(mContext,name,pwd,"YOUR_IM_PASSWORD",UserSession.getInstance().getStudentId());

    }
}
