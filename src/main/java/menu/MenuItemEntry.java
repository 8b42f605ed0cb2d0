package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One menu shown by a cascading menu popup.
 */
public final class MenuItemEntry {
    public final MenuBuilder menu;

    public MenuItemEntry(MenuBuilder menu) {
        this.menu = menu;
    }
}
