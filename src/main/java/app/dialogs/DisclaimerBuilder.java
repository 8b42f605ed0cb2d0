package app.dialogs;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Builder of the main screen's disclaimer dialog; label names the topic that it is about.
 */
public final class DisclaimerBuilder extends MaterialAlertDialogBuilder {
    public String label;

    public DisclaimerBuilder(Context context) {
        super(context);
    }
}
