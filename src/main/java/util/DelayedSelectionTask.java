package util;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import menu.MenuItemEntry;

/**
 * Runs a hovered menu item after the hover delay: the menu opened after the hovered one is closed
 * first, then an enabled item with a submenu is performed with the given flags (4 is
 * FLAG_PERFORM_NO_CLOSE), which opens its submenu.
 */
public final class DelayedSelectionTask implements Runnable {
    public final Object owner;
    public final MenuItemEntry nextEntry;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int flags;

    public DelayedSelectionTask(Object owner, MenuItemEntry nextEntry, MenuItem item, MenuBuilder menu, int flags) {
        this.owner = owner;
        this.nextEntry = nextEntry;
        this.item = item;
        this.menu = menu;
        this.flags = flags;
    }

    @Override
    public final void run() {
        if (nextEntry != null) {
            nextEntry.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, flags);
        }
    }
}
