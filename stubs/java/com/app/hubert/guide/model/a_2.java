/* Stand-in for NewbieGuide (com.app.hubert.guide): only the members this app calls. */
package com.app.hubert.guide.model;

/** One guide page: the layout shown over the screen. */
public class a_2 {
    private int layoutRes;

    public static a_2 a() {
        return new a_2();
    }

    /** Sets the page's layout. */
    public a_2 a(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public int getLayoutRes() {
        return layoutRes;
    }
}
