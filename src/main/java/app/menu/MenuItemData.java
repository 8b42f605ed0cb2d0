package app.menu;

import android.graphics.drawable.Drawable;

/**
 * One card of the random image dialog.
 */
public final class MenuItemData {
    public final Drawable icon;

    public MenuItemData(Drawable icon) {
        this.icon = icon;
    }
}
