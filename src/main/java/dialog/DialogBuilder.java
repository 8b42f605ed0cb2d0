/*
 * A caller fills the fields of params, then calls create(), which reads them at that moment and
 * copies each onto an AlertDialog.Builder for the stored context.
 */
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds an alert dialog from the fields that the caller sets on params.
 */
public final class DialogBuilder {
    public final Context context;
    /**
     * Declared as Object but always a DialogParams, since it is final and set here, so the cast in
     * create() cannot fail.
     */
    public final Object params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        DialogParams p = (DialogParams) params;
        // Fields never set stay null, except cancelable, which DialogParams starts at true.
        return new AlertDialog.Builder(context)
                .setTitle(p.title)
                .setMessage(p.message)
                .setCancelable(p.cancelable)
                .setPositiveButton(p.positiveButtonText, p.positiveButtonListener)
                .setNegativeButton(p.negativeButtonText, p.negativeButtonListener)
                .setNeutralButton(p.neutralButtonText, p.neutralButtonListener)
                .create();
    }
}
