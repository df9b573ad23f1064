/*
 * Process-wide singleton that opens a customer-service chat. init reads the user's state through
 * the ARouter user-info service, loadFaces fills FaceDataManager once, and connect either
 * initializes the IM SDK or, if that already happened, only fetches the peer list. After SDK init
 * succeeds, fetchPeers picks where the chat goes. The static initialized flag and the Context
 * stored by init are shared by all these callbacks, so init must run before connect or loadFaces
 * is called on their own.
 */
package com.ixlavia.customer.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.ixlavia.commonservice.app.service.UserInfoService;
import com.ixlavia.customer.mvp.ui.activity.KfChatActivity;
import com.ixlavia.customer.mvp.ui.dialog.PeerListDialogFragment;
import com.jess.arms.integration.AppManager;
import com.ixlavia.customer.utils.FaceDataManager;
import com.moor.imkf.GetPeersListener;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.InitListener;
import com.moor.imkf.model.entity.Peer;
import com.moor.imkf.utils.NetUtils;

import java.io.Serializable;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class KfChatManager {

  /**
   * Static, so it outlives any caller. The SDK init listener sets it, and connect reads it to skip
   * a second init call.
   */
  public static boolean initialized;

  /**
   * Copied from UserInfoService on each init. They decide which identity initIm passes to the SDK.
   */
  private boolean hasGuestInfo, isLogin;

  /**
   * Filled by init from the user-info service getters in the order shown: userName from getUserId,
   * userId from getToken, guestName from getAvatarUrl and guestId from getUserName.
   */
  private String userName, userId, guestName, guestId;

  /**
   * The last Context given to init, used for toasts, intents and SDK init. When it is not an
   * Activity, fetchPeers hosts its dialog on the top Activity instead.
   */
  private Context context;

  private KfChatManager() { }

  public static KfChatManager getInstance() {
    return SingletonHolder.instance;
  }

  private static class SingletonHolder {
    public static KfChatManager instance = new KfChatManager();
  }

  /**
   * FLAG_ACTIVITY_NEW_TASK is added because context need not be an Activity, and starting an
   * activity from another kind of Context requires that flag.
   */
  private void startChatActivity(String peerId, boolean isLogin) {
    Intent intent = new Intent(context, KfChatActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("PeerId", peerId);
    intent.putExtra("isEnroll", isLogin);
    context.startActivity(intent);
  }

  private void fetchPeers() {
    IMChatManager.getInstance().getPeers(new GetPeersListener() {
      @Override
      public void onSuccess(List<Peer> peers) {
        if (com.maning.mndialoglibrary.a_2.b()) {
          com.maning.mndialoglibrary.a_2.a();
        }
        // Worked cases: 3 peers go to the dialog, serialized with type "init" so that a tap opens
        // the chat. 1 peer opens KfChatActivity with its id. 0 peers open it with an empty peer
        // id.
        if (peers.size() > 1) {
          PeerListDialogFragment dialog = new PeerListDialogFragment();
          Bundle bundle = new Bundle();
          bundle.putSerializable("Peers", (Serializable) peers);
          bundle.putString("type", "init");
          bundle.putBoolean("isEnroll", isLogin);
          dialog.setArguments(bundle);
          Activity host = context instanceof Activity ? (Activity) context : AppManager.getAppManager().getTopActivity();
          dialog.show(host.getFragmentManager(), "PeerListDialogFragment");
        } else if (peers.size() == 1) {
          startChatActivity(peers.get(0).getId(), isLogin);
        } else {
          startChatActivity("", isLogin);
        }
      }
      @Override
      public void onFailed() {
        if (com.maning.mndialoglibrary.a_2.b()) {
          com.maning.mndialoglibrary.a_2.a();
        }
        Toast.makeText(context, "连接失败", Toast.LENGTH_SHORT).show();
      }
    });
  }

  private void initIm() {
    new com.luoxudong.app.threadpool.b_2() {
      @Override
      public void run() {
        // The listener is set before init so that it receives the SDK's result. On success it
        // marks initialized and goes straight on to fetchPeers. On failure it clears the flag and
        // shows a connection-failed toast.
        IMChatManager.getInstance().setOnInitListener(new InitListener() {
          @Override
          public void onInitFailed() {
            if (com.maning.mndialoglibrary.a_2.b()) {
              com.maning.mndialoglibrary.a_2.a();
            }
            initialized = false;
            Toast.makeText(context, "连接失败", Toast.LENGTH_SHORT).show();
          }
          @Override
          public void oninitSuccess() {
            initialized = true;
            fetchPeers();
          }
        });
        // Identity choice: a logged-in user sends userId and then userName. Otherwise a verified
        // guest sends guestName and then guestId, and anyone else is sent with the fixed guest
        // label and an empty id.
        if (isLogin) {
          IMChatManager.getInstance().init(context, "ixlavia", CustomerConfig.customerKey, userId, userName);
        } else {
          if (hasGuestInfo) {
            IMChatManager.getInstance().init(context, "ixlavia", CustomerConfig.customerKey, guestName, guestId);
          } else {
            IMChatManager.getInstance().init(context, "ixlavia", CustomerConfig.customerKey, "游客", "");
          }
        }
      }
    }.a();
  }

  /**
   * Every cached field is refreshed on each call, so a later call picks up a changed login state.
   * After that it starts face loading and then the connection, in that order.
   */
  public void init(Context context) {
    this.context = context;
    UserInfoService userInfoService = (UserInfoService) ARouter.getInstance().build("/app/User_Info").navigation();
    hasGuestInfo = userInfoService.isVerified();
    isLogin = userInfoService.isLogin();
    userName = userInfoService.getUserId();
    userId = userInfoService.getToken();
    guestName = userInfoService.getAvatarUrl();
    guestId = userInfoService.getUserName();
    loadFaces();
    connect();
  }

  public void loadFaces() {
    new com.luoxudong.app.threadpool.b_2() {
      @Override
      public void run() {
        // Only initializes when the face list is null or empty, so repeated init calls reuse faces
        // that are already loaded.
        if (FaceDataManager.getInstance().faces == null || FaceDataManager.getInstance().faces.size() == 0) {
          FaceDataManager.getInstance().init(context);
        }
      }
    }.a();
  }

  /**
   * Without a data connection it shows a no-network toast and returns before anything else runs.
   * The SDK is initialized only until initialized becomes true; later calls only refetch the
   * peers.
   */
  public void connect() {
    if (!NetUtils.hasDataConnection(context)) {
      Toast.makeText(context, "当前没有网络连接", Toast.LENGTH_SHORT).show();
      return;
    }
    com.maning.mndialoglibrary.a_2.a(context);
    if (!initialized) {
      initIm();
    } else {
      fetchPeers();
    }
  }
}
