package androidx.appcompat.app;

/**
 * Reaches AppCompatDelegateImpl's package-private panel-menu invalidation state, which its
 * invalidate-panel-menu runnable uses. The delegate passed must be an AppCompatDelegateImpl, the
 * library's only delegate.
 */
public final class AppCompatDelegateAccess {

    private AppCompatDelegateAccess() {
    }

    public static int invalidatePanelMenuFeatures(AppCompatDelegate delegate) {
        return ((AppCompatDelegateImpl) delegate).mInvalidatePanelMenuFeatures;
    }

    public static void setInvalidatePanelMenuFeatures(AppCompatDelegate delegate, int features) {
        ((AppCompatDelegateImpl) delegate).mInvalidatePanelMenuFeatures = features;
    }

    public static void setInvalidatePanelMenuPosted(AppCompatDelegate delegate, boolean posted) {
        ((AppCompatDelegateImpl) delegate).mInvalidatePanelMenuPosted = posted;
    }

    public static void doInvalidatePanelMenu(AppCompatDelegate delegate, int featureId) {
        ((AppCompatDelegateImpl) delegate).doInvalidatePanelMenu(featureId);
    }
}
