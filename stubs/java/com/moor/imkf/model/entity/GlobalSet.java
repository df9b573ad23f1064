/* Stand-in for the 7moor customer-service chat SDK (com.moor.imkf): only the members this app calls; an in-memory chat on this machine. */
package com.moor.imkf.model.entity;

/** Service-wide settings: leave-message switch and texts, idle break lengths in minutes. */
public class GlobalSet {
    public String isLeaveMsg;
    public String msg;
    public String leavemsgTip;
    public String break_len;
    public String break_tips_len;
    public String break_tips;
}
