/*
 * A UserBean whose username is lowercased on creation, so "Bot" and "bot" become equal under
 * UserBean.equals.
 */
package com.ixlavia.im.mvp.model.bean;

public class RobotUser extends UserBean {
    public RobotUser(String username) {
        // username must be non-null; toLowerCase uses the default locale.
        super(username.toLowerCase());
    }

}
