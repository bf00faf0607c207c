package app.settings;

import app.res.AppDrawables;

/**
 * Each style bundles seven drawable ids: open, close, handle, bar, edge and shadow art.
 */
public enum ZipperStyle  {
    /**
     * Constructor argument order is index, open, close, handle, bar, edge, shadow, selected. A
     * swapped id would show the wrong art without any error.
     */
    ZIPPER0(0, AppDrawables.zipperOpen0, AppDrawables.zipperClose0,AppDrawables.zipperHandle0, AppDrawables.zipperBar0, AppDrawables.zipperEdge0, AppDrawables.zipperShadow0, false),
    ZIPPER1(1, AppDrawables.zipperOpen1, AppDrawables.zipperClose1, AppDrawables.zipperHandle1, AppDrawables.zipperBar1, AppDrawables.zipperEdge1, AppDrawables.zipperShadow1, false),
    ZIPPER2(2, AppDrawables.zipperOpen2, AppDrawables.zipperClose2,AppDrawables.zipperHandle2, AppDrawables.zipperBar2, AppDrawables.zipperEdge2, AppDrawables.zipperShadow2, false),
    ZIPPER3(3, AppDrawables.zipperOpen3, AppDrawables.zipperClose3,AppDrawables.zipperHandle3, AppDrawables.zipperBar3, AppDrawables.zipperEdge3, AppDrawables.zipperShadow3, false),
    ZIPPER4(4, AppDrawables.zipperOpen4, AppDrawables.zipperClose4, AppDrawables.zipperHandle4, AppDrawables.zipperBar4, AppDrawables.zipperEdge4, AppDrawables.zipperShadow4, false),
    ZIPPER5(5, AppDrawables.zipperOpen5, AppDrawables.zipperClose5, AppDrawables.zipperHandle5, AppDrawables.zipperBar5, AppDrawables.zipperEdge5, AppDrawables.zipperShadow5, false),
    ZIPPER6(6, AppDrawables.zipperOpen6, AppDrawables.zipperClose6, AppDrawables.zipperHandle6, AppDrawables.zipperBar6, AppDrawables.zipperEdge6, AppDrawables.zipperShadow6, false),
    ZIPPER7(7, AppDrawables.zipperOpen7, AppDrawables.zipperClose7,AppDrawables.zipperHandle7, AppDrawables.zipperBar7, AppDrawables.zipperEdge7, AppDrawables.zipperShadow7, false);

    private static final se.a_2 entries = se.b_2.a(values());

    public static se.a_2 getEntries() {
        return entries;
    }

    private int index;
    private int openRes;
    private int closeRes;
    private int handleRes;
    private int barRes;
    private int edgeRes;
    private int shadowRes;
    private boolean selected;

    /**
     * Index matches declaration order from 0 to 7. Every style starts unselected.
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
     * The flag sits on the shared enum constant, and nothing persists it across process restarts.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
