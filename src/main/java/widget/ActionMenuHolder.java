package widget;

import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarAccess;

/**
 * Toolbar's listener on its action menu view: a clicked action item goes on to the toolbar's own
 * menu-item click listener, and is unhandled when there is none.
 */
public final class ActionMenuHolder implements ActionMenuView.OnMenuItemClickListener {
    public final Toolbar toolbar;

    public ActionMenuHolder(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Toolbar.OnMenuItemClickListener listener = ToolbarAccess.menuItemClickListener(toolbar);
        return listener != null && listener.onMenuItemClick(item);
    }
}
