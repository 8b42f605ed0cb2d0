package androidx.fragment.app;

import java.util.ArrayList;

/**
 * Reaches the fragment library's package-private members that its own runnables call: the
 * transition's visibility setter, the manager's pending-action runner, the activity's fragment
 * controller and the special-effects operation's cancel.
 */
public final class FragmentAccess {

    private FragmentAccess() {
    }

    public static void setViewVisibility(ArrayList views, int visibility) {
        FragmentTransition.setViewVisibility(views, visibility);
    }

    public static boolean execPendingActions(FragmentManager fragmentManager, boolean allowStateLoss) {
        return fragmentManager.execPendingActions(allowStateLoss);
    }

    public static FragmentController fragments(FragmentActivity activity) {
        return activity.mFragments;
    }

    /**
     * operation must be a SpecialEffectsController.Operation.
     */
    public static void cancelOperation(Object operation) {
        ((SpecialEffectsController.Operation) operation).cancel();
    }
}
