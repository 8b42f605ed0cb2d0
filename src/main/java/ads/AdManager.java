package ads;

import android.content.Context;

/**
 * Holds the one shared ad manager. The latest main screen to set up ads becomes its context, and
 * the banners are built from that context.
 */
public final class AdManager {
    public static AdManager instance;
    public Context context;
}
