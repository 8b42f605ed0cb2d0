/*
 * Resolves theme values from a Context once, at construction, into final fields: one boolean,
 * three colors and the display density. Each lookup falls back to false or 0 when the theme lacks
 * the attribute.
 */
package theme;

import com.google.android.material.color.MaterialColors;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class ThemeAttributes {
    /**
     * Math.round(5.1000000000000005) gives 5.
     */
    public static final int CORNER_RADIUS = (int) Math.round(5.1000000000000005);

    public final boolean flag;
    public final int primaryColor;
    public final int accentColor;
    public final int textColor;
    public final float density;

    public ThemeAttributes(Context context) {
        flag = MaterialAttributes.resolveBoolean(context, 2130903461, false);
        primaryColor = MaterialColors.getColor(context, 2130903460, 0);
        accentColor = MaterialColors.getColor(context, 2130903459, 0);
        textColor = MaterialColors.getColor(context, 2130903334, 0);
        density = context.getResources().getDisplayMetrics().density;
    }
}
