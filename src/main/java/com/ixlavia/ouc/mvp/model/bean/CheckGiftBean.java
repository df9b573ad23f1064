/*
 * Holds one user record: five int fields with an is_ prefix and four String identifiers, each
 * exposed through a plain getter and setter with no logic.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class CheckGiftBean {

    /**
     * The is_ fields are ints, not booleans, so callers compare them against numbers; any field
     * that was never set reads as 0.
     */
    private int is_customer;
    private int is_gift;
    private String user_id;
    /**
     * user_sig is stored and returned exactly as given; this class never builds, checks or
     * refreshes it.
     */
    private String user_sig;
    private int is_reg;
    private String ee_no;
    private String im_userid;
    private int is_teacher;

    public int getIs_gift() {
        return is_gift;
    }

    public void setIs_gift(int is_gift) {
        this.is_gift = is_gift;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_sig() {
        return user_sig;
    }

    public void setUser_sig(String user_sig) {
        this.user_sig = user_sig;
    }

    public int getIs_reg() {
        return is_reg;
    }

    public void setIs_reg(int is_reg) {
        this.is_reg = is_reg;
    }

    public String getEe_no() {
        return ee_no;
    }

    public void setEe_no(String ee_no) {
        this.ee_no = ee_no;
    }

    public String getIm_userid() {
        return im_userid;
    }

    public void setIm_userid(String im_userid) {
        this.im_userid = im_userid;
    }

    public int getIs_teacher() {
        return is_teacher;
    }

    public void setIs_teacher(int is_teacher) {
        this.is_teacher = is_teacher;
    }

    public int getIs_customer() {
        return is_customer;
    }

    public void setIs_customer(int is_customer) {
        this.is_customer = is_customer;
    }
}
