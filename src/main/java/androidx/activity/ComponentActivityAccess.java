package androidx.activity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Runs Activity.onBackPressed() for a ComponentActivity, skipping its dispatcher: the fallback
 * that ComponentActivity gives its OnBackPressedDispatcher. The library reaches it only through
 * a synthetic accessor, which source code cannot name, so it is called reflectively. An exception
 * thrown by onBackPressed is rethrown as it is.
 */
public final class ComponentActivityAccess {

    private ComponentActivityAccess() {
    }

    public static void superOnBackPressed(ComponentActivity activity) {
        try {
            Method method = ComponentActivity.class.getDeclaredMethod("access$001", ComponentActivity.class);
            method.setAccessible(true);
            method.invoke(null, activity);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
