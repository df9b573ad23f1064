/*
 * Stand-in for the Hyphenate (Easemob) chat SDK (com.hyphenate): the in-memory message store of this
 * machine, one set of conversations per user (the last one logged in). There is no chat server: a sent message is stored
 * in its conversation and marked sent; no other party exists to receive it. A message of another party
 * enters only through receiveMessage (where the chat server's push would deliver it). Files are
 * "downloaded" only from this machine (file urls or paths).
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    static final int USER_NOT_LOGIN = 201;
    static final int FILE_NOT_FOUND = 401;
    static final int FILE_INVALID = 402;

    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    private synchronized Map<String, EMConversation> conversations() {
        String user = String.valueOf(EMClient.getInstance().getStoreUser());
        Map<String, EMConversation> store = stores.get(user);
        if (store == null) {
            store = new HashMap<>();
            stores.put(user, store);
        }
        return store;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new HashMap<>(conversations());
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = conversations().get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            conversations().put(id, conversation);
        }
        return conversation;
    }

    public synchronized EMMessage getMessage(String msgId) {
        for (EMConversation conversation : conversations().values()) {
            EMMessage message = conversation.getMessage(msgId);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    /** Conversations are kept in memory already; nothing to load. */
    public void loadAllConversations() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Commands are delivered online only and never stored; with no peer online they go nowhere. Other
     * messages are stored in the conversation of their recipient, then marked sent (or failed when no user
     * is logged in or the file to send is missing) and reported to their callback and the listeners.
     */
    public void sendMessage(EMMessage message) {
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (message.getType() == EMMessage.Type.CMD) {
            message.setStatus(EMMessage.Status.SUCCESS);
            return;
        }
        getConversation(message.conversationId(), conversationType(message.getChatType()), true).appendMessage(message);
        int error = 0;
        if (EMClient.getInstance().getCurrentUser() == null) {
            error = USER_NOT_LOGIN;
        } else if (message.getBody() instanceof EMFileMessageBody) {
            EMFileMessageBody body = (EMFileMessageBody) message.getBody();
            File file = new File(body.localUrl);
            if (file.isFile()) {
                body.remoteUrl = file.toURI().toString();
            } else {
                error = FILE_NOT_FOUND;
            }
        }
        message.msgTime = System.currentTimeMillis();
        message.setStatus(error == 0 ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
        if (message.callback != null) {
            if (error == 0) {
                message.callback.onSuccess();
            } else {
                message.callback.onError(error, error == USER_NOT_LOGIN ? "not logged in" : "file not found");
            }
        }
        for (EMMessageListener listener : listeners) {
            listener.onMessageChanged(message, message.status());
        }
    }

    /**
     * Delivers a message of another party to the logged-in user, as the chat server's push would: a
     * command goes to the listeners only; any other message is stored unread in its conversation first.
     */
    public void receiveMessage(EMMessage message) {
        List<EMMessage> messages = java.util.Collections.singletonList(message);
        message.setStatus(EMMessage.Status.SUCCESS);
        if (message.getType() == EMMessage.Type.CMD) {
            for (EMMessageListener listener : listeners) {
                listener.onCmdMessageReceived(messages);
            }
            return;
        }
        message.unread = true;
        getConversation(message.conversationId(), conversationType(message.getChatType()), true).appendMessage(message);
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(messages);
        }
    }

    /** Marks a received message as read-acknowledged; no sender exists here to be told. */
    public void ackMessageRead(String to, String msgId) throws HyphenateException {
        EMMessage message = getMessage(msgId);
        if (message != null) {
            message.acked = true;
        }
    }

    public void downloadAttachment(final EMMessage message) {
        final EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        body.downloadStatus = EMFileMessageBody.EMDownloadStatus.DOWNLOADING;
        downloadFile(body.remoteUrl, body.localUrl, null, new EMCallBack() {
            @Override
            public void onSuccess() {
                body.downloadStatus = EMFileMessageBody.EMDownloadStatus.SUCCESSED;
                if (message.callback != null) {
                    message.callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                body.downloadStatus = EMFileMessageBody.EMDownloadStatus.FAILED;
                if (message.callback != null) {
                    message.callback.onError(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (message.callback != null) {
                    message.callback.onProgress(progress, status);
                }
            }
        });
    }

    /** The thumbnail is the image itself: it is there when the image's source file is. */
    public void downloadThumbnail(EMMessage message) {
        EMImageMessageBody body = (EMImageMessageBody) message.getBody();
        File source = localFile(body.remoteUrl);
        boolean found = source != null && source.isFile();
        body.thumbnailDownloadStatus = found ? EMFileMessageBody.EMDownloadStatus.SUCCESSED : EMFileMessageBody.EMDownloadStatus.FAILED;
        if (message.callback != null) {
            if (found) {
                message.callback.onSuccess();
            } else {
                message.callback.onError(FILE_NOT_FOUND, "thumbnail not found");
            }
        }
    }

    /**
     * Copies a file of this machine (a file url or a path) to localPath, or fetches an http(s) url there on
     * a thread of its own; any other url fails.
     */
    public void downloadFile(final String remoteUrl, final String localPath, Map<String, String> headers, final EMCallBack callback) {
        if (remoteUrl != null && remoteUrl.startsWith("http")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try (InputStream in = new java.net.URL(remoteUrl).openStream()) {
                        write(in, new File(localPath));
                    } catch (IOException e) {
                        new File(localPath).delete();
                        callback.onError(e instanceof java.io.FileNotFoundException ? FILE_NOT_FOUND : FILE_INVALID, e.getMessage());
                        return;
                    }
                    callback.onProgress(100, null);
                    callback.onSuccess();
                }
            }).start();
            return;
        }
        File source = localFile(remoteUrl);
        if (source == null || !source.isFile()) {
            callback.onError(FILE_NOT_FOUND, "no file at " + remoteUrl + " on this machine");
            return;
        }
        File target = new File(localPath);
        if (!source.getAbsoluteFile().equals(target.getAbsoluteFile())) {
            try {
                copy(source, target);
            } catch (IOException e) {
                target.delete();
                callback.onError(FILE_INVALID, e.getMessage());
                return;
            }
        }
        callback.onProgress(100, null);
        callback.onSuccess();
    }

    private static File localFile(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        if (url.startsWith("file:")) {
            return new File(java.net.URI.create(url));
        }
        return url.startsWith("/") ? new File(url) : null;
    }

    private static void copy(File source, File target) throws IOException {
        try (InputStream in = new FileInputStream(source)) {
            write(in, target);
        }
    }

    private static void write(InputStream in, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    private static EMConversation.EMConversationType conversationType(EMMessage.ChatType chatType) {
        if (chatType == EMMessage.ChatType.GroupChat) {
            return EMConversation.EMConversationType.GroupChat;
        }
        return chatType == EMMessage.ChatType.ChatRoom ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.Chat;
    }
}
