/* Stand-in for the 7moor customer-service chat SDK (com.moor.imkf): only the members this app calls; an in-memory chat on this machine. */
package com.moor.imkf.model.entity;

/** One chat message; userType "0" is the user's own message, msgType tells text, image, file or rating. */
public class FromToMessage {
    public String _id;
    public String message;
    public String msgType;
    public String userType;
    public Long when;
    public String sessionId;
    public String tonotify;
    public String type;
    public String from;
    public Boolean withDrawStatus;
    public Boolean showHtml;
    public String filePath;
    public String fileName;
    public String fileSize;
    /** "true" once stored as sent, "false" when sending failed. */
    public String sendState;
}
