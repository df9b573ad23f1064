/* Stand-in for AutoLayout (top.androidman.autolayout): only the members this app calls. */
package top.androidman.autolayout;

/**
 * One-time global layout-scaling setup: a().a(designWidth).b(mode) keeps the design width
 * (pixels the layouts were drawn for) and the scaling mode for the whole app.
 */
public class b_2 {
    private static final b_2 INSTANCE = new b_2();
    private int designWidth;
    private int mode;

    public static b_2 a() {
        return INSTANCE;
    }

    /** Sets the design width. */
    public b_2 a(int designWidth) {
        this.designWidth = designWidth;
        return this;
    }

    /** Sets the scaling mode. */
    public b_2 b(int mode) {
        this.mode = mode;
        return this;
    }

    public int getDesignWidth() {
        return designWidth;
    }

    public int getMode() {
        return mode;
    }
}
