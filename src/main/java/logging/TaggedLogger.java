package logging;

import android.util.Log;

import java.util.Locale;

/**
 * Logs under one tag; messages are format strings filled with their arguments.
 */
public final class TaggedLogger {
    public final String tag;
    public final int level;

    public TaggedLogger(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    public void logError(String format, Object... args) {
        Log.e(this.tag, String.format(Locale.US, format, args));
    }

    public void logException(Throwable throwable, String format, Object... args) {
        Log.e(this.tag, String.format(Locale.US, format, args), throwable);
    }
}
