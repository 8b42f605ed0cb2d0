/*
 * Holds one process-wide e3_2 in a volatile field, so a replacement is visible to every thread.
 */
package app.valvabex;

import com.ironsource.e3_2;

public abstract class SharedConfigHolder
{

    public static volatile e3_2 defaultConfig = new e3_2(0);
}
