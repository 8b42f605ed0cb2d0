package theme;

import app.util.AttributeReader;

import android.content.Context;

import com.bumptech.glide.d;

public final class ThemeAttributes {
    /**
     * Math.round of 5.1000000000000005 yields 5, so CORNER_RADIUS is 5.
     */
    public static final int CORNER_RADIUS = (int) Math.round(5.1000000000000005);

    public final boolean flag;
    public final int primaryColor;
    public final int accentColor;
    public final int textColor;
    public final float density;

    /**
     * All five values are read once here and held in final fields, so a later theme change needs a
     * new instance.
     */
    public ThemeAttributes(Context context) {
        flag = d.u(context, 2130903461, false);
        primaryColor = AttributeReader.resolveInt(context, 2130903460, 0);
        accentColor = AttributeReader.resolveInt(context, 2130903459, 0);
        textColor = AttributeReader.resolveInt(context, 2130903334, 0);
        density = context.getResources().getDisplayMetrics().density;
    }
}
