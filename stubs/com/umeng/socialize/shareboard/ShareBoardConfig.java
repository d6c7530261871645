// Stand-in for Umeng Share's com.umeng.socialize.shareboard.ShareBoardConfig (sharing SDK, not served):
// the look of the share board.
package com.umeng.socialize.shareboard;

/**
 * Only stores two board settings; ShareAction.open reads the cancel flag but ignores the shape.
 */
public class ShareBoardConfig {
    public static final int BG_SHAPE_NONE = 0;
    public static final int BG_SHAPE_CIRCULAR = 1;
    public static final int BG_SHAPE_ROUNDED_SQUARE = 2;

    private int menuItemBackgroundShape = BG_SHAPE_NONE;
    private boolean cancelButtonVisible = true;

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        this.menuItemBackgroundShape = shape;
        return this;
    }

    public ShareBoardConfig setCancelButtonVisibility(boolean visible) {
        this.cancelButtonVisible = visible;
        return this;
    }

    public int getMenuItemBackgroundShape() {
        return menuItemBackgroundShape;
    }

    public boolean isCancelButtonVisible() {
        return cancelButtonVisible;
    }
}
