package menu;

import android.os.Handler;

import java.util.ArrayList;

/**
 * A menu popup that opens each submenu beside its parent. showingMenus lists the open menus from
 * the root outwards; subMenuHoverHandler runs the delayed submenu opening on hover.
 */
public final class CascadingMenuPopup {
    public final Handler subMenuHoverHandler;
    public final ArrayList<MenuItemEntry> showingMenus = new ArrayList<>();

    public CascadingMenuPopup(Handler subMenuHoverHandler) {
        this.subMenuHoverHandler = subMenuHoverHandler;
    }
}
