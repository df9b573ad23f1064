/*
 * Groups an int icon, a name, a show flag and a ServiceType as one entry, all held in public
 * mutable fields.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class SchoolWorkServiceBean {

    public int icon;
    public String name;
    public boolean show;
    public ServiceType type;

    public SchoolWorkServiceBean(int icon, String name, boolean show, ServiceType type) {
        this.icon = icon;
        this.name = name;
        this.show = show;
        this.type = type;
    }
}
