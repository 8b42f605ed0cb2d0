package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reaches the package-private menu callbacks of ActionMenuView and Toolbar, through which a
 * toolbar menu click travels; the library offers no public getters.
 */
public final class ToolbarAccess {

    private ToolbarAccess() {
    }

    public static ActionMenuView.OnMenuItemClickListener menuItemClickListener(ActionMenuView actionMenuView) {
        return actionMenuView.mOnMenuItemClickListener;
    }

    public static Toolbar.OnMenuItemClickListener menuItemClickListener(Toolbar toolbar) {
        return toolbar.mOnMenuItemClickListener;
    }

    public static MenuBuilder.Callback menuBuilderCallback(ActionMenuView actionMenuView) {
        return actionMenuView.mMenuBuilderCallback;
    }

    /**
     * The toolbar's registered menu providers. This appcompat's Toolbar has no menu host, so no
     * provider can be registered and the list is always empty.
     */
    public static CopyOnWriteArrayList menuProviders(Toolbar toolbar) {
        return new CopyOnWriteArrayList();
    }
}
