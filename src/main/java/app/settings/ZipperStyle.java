/*
 * Defines eight zipper looks, each bundling an index, a set of drawable ids and a selection flag
 * that starts false. Getters expose each drawable, and setSelected changes the flag in memory.
 */
package app.settings;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
/**
 * Each style bundles six drawable ids: open, close, handle, bar, edge and shadow art.
 */
public enum ZipperStyle  {
    /**
     * Index follows declaration order from 0 to 7 and matches the trailing digit of each drawable
     * name.
     */
    ZIPPER0(0, R.drawable.zipper_open0, R.drawable.zipper_close0,R.drawable.zipper_handle0, R.drawable.zipper_bar0, R.drawable.zipper_edge0, R.drawable.zipper_shadow0, false),
    ZIPPER1(1, R.drawable.zipper_open1, R.drawable.zipper_close1, R.drawable.zipper_handle1, R.drawable.zipper_bar1, R.drawable.zipper_edge1, R.drawable.zipper_shadow1, false),
    ZIPPER2(2, R.drawable.zipper_open2, R.drawable.zipper_close2,R.drawable.zipper_handle2, R.drawable.zipper_bar2, R.drawable.zipper_edge2, R.drawable.zipper_shadow2, false),
    ZIPPER3(3, R.drawable.zipper_open3, R.drawable.zipper_close3,R.drawable.zipper_handle3, R.drawable.zipper_bar3, R.drawable.zipper_edge3, R.drawable.zipper_shadow3, false),
    ZIPPER4(4, R.drawable.zipper_open4, R.drawable.zipper_close4, R.drawable.zipper_handle4, R.drawable.zipper_bar4, R.drawable.zipper_edge4, R.drawable.zipper_shadow4, false),
    ZIPPER5(5, R.drawable.zipper_open5, R.drawable.zipper_close5, R.drawable.zipper_handle5, R.drawable.zipper_bar5, R.drawable.zipper_edge5, R.drawable.zipper_shadow5, false),
    ZIPPER6(6, R.drawable.zipper_open6, R.drawable.zipper_close6, R.drawable.zipper_handle6, R.drawable.zipper_bar6, R.drawable.zipper_edge6, R.drawable.zipper_shadow6, false),
    ZIPPER7(7, R.drawable.zipper_open7, R.drawable.zipper_close7,R.drawable.zipper_handle7, R.drawable.zipper_bar7, R.drawable.zipper_edge7, R.drawable.zipper_shadow7, false);

    /**
     * Created once from values(), so getEntries returns the same list in declaration order each
     * time.
     */
    private static final kotlin.enums.EnumEntries<ZipperStyle> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<ZipperStyle> getEntries() {
        return entries;
    }

    private int index;
    private int openRes;
    private int closeRes;
    private int handleRes;
    private int barRes;
    private int edgeRes;
    private int shadowRes;
    /**
     * Each constant is one shared instance, so this flag is process-wide state that returns to
     * false when the process restarts.
     */
    private boolean selected;

    /**
     * The six drawable ids are plain ints in a fixed order after index, so swapping two arguments
     * still compiles but shows the wrong art. Keep the order open, close, handle, bar, edge,
     * shadow in step with the fields.
     */
    private ZipperStyle(int index, int openRes,int closeRes, int handleRes, int barRes, int edgeRes, int shadowRes, boolean selected) {
        this.index = index;
        this.openRes = openRes;
        this.closeRes = closeRes;
        this.handleRes = handleRes;
        this.barRes = barRes;
        this.edgeRes = edgeRes;
        this.shadowRes = shadowRes;
        this.selected = selected;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getShadowRes() {
        return this.shadowRes;
    }

    public final int getEdgeRes() {
        return this.edgeRes;
    }

    public final int getBarRes() {
        return this.barRes;
    }

    public final int getHandleRes() {
        return this.handleRes;
    }

    public final int getOpenRes() {
        return this.openRes;
    }

    public final int getCloseRes() {
        return this.closeRes;
    }

    /**
     * Changes only this constant, and other styles keep their flags. For example, selecting
     * ZIPPER2 after ZIPPER0 leaves both true until ZIPPER0 is cleared.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
