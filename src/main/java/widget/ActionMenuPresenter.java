package widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * Presenter of an action menu's items: menu is its root menu, callback is told when a menu closes
 * or a submenu opens, and openSubMenuId is the id of the item whose submenu is open.
 */
public final class ActionMenuPresenter {
    public final MenuBuilder menu;
    public MenuPresenter.Callback callback;
    public int openSubMenuId;

    public ActionMenuPresenter(MenuBuilder menu) {
        this.menu = menu;
    }
}
