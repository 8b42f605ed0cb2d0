/*
 * Keeps string key-value pairs in a SQLite database opened for writing at construction, and offers
 * lookup, upsert, delete, pattern map query and count over it. Every table name, column name and
 * SQL fragment is built at run time by retrieveResource, which transforms a slice of the shared
 * decodeChars array and writes the resulting string into slot 0 of a one-element out array. The
 * instance methods are synchronized on the Storage object, so calls through one instance reach its
 * database handle one at a time. Key and pattern text is joined into the selection strings as is,
 * while remove passes the key as a bound argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class Storage {
    /**
     * Source characters that retrieveResource slices by offset and length; the static block fills
     * it through initChars before it builds any string, and that order is required.
     */
    public static char[] decodeChars;
    public static int rotationA;
    public static int rotationB;
    public static int rotationC = 1;
    /**
     * Two column names built once in the static block and used as the projection by the
     * database.query calls in getValue and queryMap.
     */
    public static final String[] columns;
    public static int rotationD = 1;
    /**
     * Writable handle opened in the constructor; every query, update, replace, delete and rawQuery
     * in this class goes through it.
     */
    public final SQLiteDatabase database;

    static {
        // retrieveResource reads decodeChars, so this has to run before the column names below are
        // built.
        initChars();

        // Each name comes back in slot 0 of its out array and is interned before being stored in
        // the projection.
        String[] names = new String[2];
        Object[] out = new Object[1];
        retrieveResource(false, new int[]{}, "", out);
        names[0] = ((String) out[0]).intern();
        Object[] out2 = new Object[1];
        retrieveResource(false, new int[]{}, "", out2);
        names[1] = ((String) out2[0]).intern();
        columns = names;
        int i = rotationA + 19;
        rotationD = i % 128;
        if (i % 2 == 0) {
            int i2 = 28 / 0;
        }
    }

    /**
     * Replaces decodeChars with a new array; because it is public, a later call changes what every
     * following retrieveResource call reads.
     */
    public static void initChars() {
        decodeChars = new char[]{};
    }

    /**
     * DatabaseHelper receives this Storage, the context and the file name; getWritableDatabase
     * opens or creates the file, so construction does disk work and can fail there.
     */
    public Storage(Context context, String databaseName) {
        database = new DatabaseHelper(this, context, databaseName).getWritableDatabase();
    }

    /**
     * Builds the selection as prefix + key + suffix, queries with the shared projection and
     * returns one column's text from the first row, or null when the cursor is null or has no
     * rows.
     */
    public final synchronized String getValue(String key) {
        Cursor c = null;
        try {
            Object[] table = new Object[1];
            retrieveResource(true, new int[]{}, "", table);
            String tableName = ((String) table[0]).intern();
            Object[] prefix = new Object[1];
            retrieveResource(false, new int[]{}, "", prefix);
            String selectionStart = ((String) prefix[0]).intern();
            Object[] suffix = new Object[1];
            retrieveResource(true, new int[]{}, "", suffix);
            c = database.query(tableName,
                    columns,
                    (selectionStart + key) + ((String) suffix[0]).intern(),
                    null,
                    null,
                    null,
                    null);
            if (c == null) {
                return null;
            }
            // Only the first matching row is read; any further matches are ignored.
            if (c.moveToNext()) {
                int i = rotationA + 97;
                rotationD = i % 128;
                Object[] column = new Object[1];
                if (i % 2 == 0) {
                    retrieveResource(false, new int[]{}, "", column);
                } else {
                    retrieveResource(false, new int[]{}, "", column);
                }
                // getColumnIndexOrThrow throws IllegalArgumentException when the column is not in
                // the cursor; the catch below closes the cursor and rethrows it.
                String value = c.getString(c.getColumnIndexOrThrow(((String) column[0]).intern()));
                c.close();
                return value;
            }
        } catch (Throwable t) {
            // Closing before rethrowing keeps a failed query from leaving its cursor open.
            if (c != null) {
                c.close();
            }
            throw t;
        }
        int i2 = rotationA + 25;
        rotationD = i2 % 128;
        if (i2 % 2 == 0) {
            c.close();
            throw null;
        }
        c.close();
        return null;
    }

    /**
     * Upsert: first updates rows selected by the key; only when update reports zero rows changed
     * does it add the key column to the same ContentValues and call replace to insert a row.
     * Example: the first save of a key updates 0 rows and inserts a row holding key and value; a
     * later save of that key updates the value in place.
     */
    public final synchronized void saveValue(String key, String value) {
        ContentValues values = new ContentValues();
        Object[] valueColumn = new Object[1];
        retrieveResource(false, new int[]{}, "", valueColumn);
        values.put(((String) valueColumn[0]).intern(), value);
        Object[] table = new Object[1];
        retrieveResource(true, new int[]{}, "", table);
        String tableName = ((String) table[0]).intern();
        Object[] prefix = new Object[1];
        retrieveResource(false, new int[]{}, "", prefix);
        String selectionStart = ((String) prefix[0]).intern();
        Object[] suffix = new Object[1];
        retrieveResource(true, new int[]{}, "", suffix);
        if (database.update(tableName, values, (selectionStart + key) + ((String) suffix[0]).intern(), null) == 0) {
            rotationD = (rotationA + 75) % 128;
            Object[] keyColumn = new Object[1];
            retrieveResource(false, new int[]{}, "", keyColumn);
            // The key column is added only on the insert path, since the update path leaves
            // existing keys untouched.
            values.put(((String) keyColumn[0]).intern(), key);
            Object[] replaceTable = new Object[1];
            retrieveResource(true, new int[]{}, "", replaceTable);
            // ContentValues holds two entries here, so passing null as the nullColumnHack never
            // meets an empty insert.
            this.database.replace(((String) replaceTable[0]).intern(), null, values);
            rotationA = (rotationD + 5) % 128;
        }
        int i = rotationD + 7;
        rotationA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Deletes rows matching the where clause from retrieveResource, with the key supplied only
     * through the single whereArgs entry; both branches issue the same kind of delete call.
     */
    public final synchronized void remove(String key) {
        int i = rotationD + 15;
        rotationA = i % 128;
        if (i % 2 != 0) {
            Object[] table = new Object[1];
            retrieveResource(false, new int[]{}, "", table);
            String tableName = ((String) table[0]).intern();
            Object[] where = new Object[1];
            retrieveResource(true, new int[]{}, "", where);
            String whereClause = ((String) where[0]).intern();
            String[] whereArgs = new String[1];
            whereArgs[0] = key;
            database.delete(tableName, whereClause, whereArgs);
        } else {
            Object[] table = new Object[1];
            retrieveResource(true, new int[]{}, "", table);
            String tableName = ((String) table[0]).intern();
            Object[] where = new Object[1];
            retrieveResource(false, new int[]{}, "", where);
            database.delete(tableName, ((String) where[0]).intern(), new String[]{key});
        }
        rotationA = (rotationD + 75) % 128;
    }

    /**
     * Turns each '*' in the pattern into the SQL '%' wildcard, wraps it in prefix and suffix
     * fragments and returns every matching row as a key-to-value map; when two rows share a key,
     * the one read last wins. Example: "user*" becomes "user%".
     */
    public final synchronized HashMap<String, String> queryMap(String logicQuery, int limit) {
        Cursor c = null;
        HashMap<String, String> map;
        try {
            String sqlQuery = logicQuery.replace('*', '%');
            Object[] table = new Object[1];
            retrieveResource(true, new int[]{}, "", table);
            String tableName = ((String) table[0]).intern();
            Object[] prefix = new Object[1];
            retrieveResource(true, new int[]{}, "", prefix);
            String selectionStart = ((String) prefix[0]).intern();
            Object[] suffix = new Object[1];
            retrieveResource(true, new int[]{}, "", suffix);
            String selection = (selectionStart + sqlQuery) + ((String) suffix[0]).intern();
            String limitValue;
            // A limit of zero or below passes a null limit, so no row cap applies; a limit of 5 is
            // sent as the string "5".
            if (limit <= 0) {
                limitValue = null;
            } else {
                limitValue = Integer.toString(limit);
                rotationA = (rotationD + 31) % 128;
            }
            c = database.query(tableName, columns, selection, null, null, null, null, limitValue);
            map = new HashMap<>();
            // The loop ends when the cursor is null or moveToNext reports no more rows, leaving an
            // empty map for no matches.
            while (c != null) {
                rotationD = (rotationA + 87) % 128;
                if (!c.moveToNext()) {
                    break;
                }
                rotationA = (rotationD + 55) % 128;
                // Column indexes are per cursor, so if either column is missing every row throws
                // here and is skipped, and the map comes back empty instead of the call failing.
                try {
                    Object[] valueColumn = new Object[1];
                    retrieveResource(false, new int[]{}, "", valueColumn);
                    int valueColumnIndex = c.getColumnIndexOrThrow(((String) valueColumn[0]).intern());
                    Object[] keyColumn = new Object[1];
                    retrieveResource(false, new int[]{}, "", keyColumn);
                    map.put(c.getString(c.getColumnIndexOrThrow(((String) keyColumn[0]).intern())), c.getString(valueColumnIndex));
                } catch (IllegalArgumentException ignored) {
                }
            }
        } catch (Throwable t) {
            if (c != null) {
                c.close();
            }
            throw t;
        }
        if (c != null) {
            int i = rotationD + 17;
            rotationA = i % 128;
            if (i % 2 != 0) {
                c.close();
                throw null;
            }
            c.close();
        }
        int i2 = rotationD + 67;
        rotationA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 42 / 0;
        }
        return map;
    }

    /**
     * Maps '*' to '%', wraps the pattern in prefix and suffix fragments to form one raw SQL
     * statement, runs it with no bind arguments and returns the integer in column 0 of the first
     * row.
     */
    public final synchronized int count(String query) {
        Cursor c = null;
        boolean found;
        int result = 0;
        try {
            String sqlQuery = query.replace('*', '%');
            SQLiteDatabase db = this.database;
            StringBuilder sb = new StringBuilder();
            Object[] prefix = new Object[1];
            retrieveResource(true, new int[]{}, "", prefix);
            StringBuilder sb2 = sb.append(((String) prefix[0]).intern()).append(sqlQuery);
            Object[] suffix = new Object[1];
            retrieveResource(true, new int[]{}, "", suffix);
            c = db.rawQuery(sb2.append(((String) suffix[0]).intern()).toString(), null);
            // A null cursor or an empty result leaves result at 0, which is what the method
            // returns on that path.
            found = c != null && c.moveToFirst();
            if (found) {
                result = c.getInt(0);
            }
        } catch (Throwable t) {
            if (c != null) {
                c.close();
            }
            throw t;
        }
        if (found) {
            int i = rotationA + 107;
            rotationD = i % 128;
            if (i % 2 != 0) {
                c.close();
                return result;
            }
            c.close();
            throw null;
        }
        if (c != null) {
            int i2 = rotationA + 123;
            rotationD = i2 % 128;
            if (i2 % 2 == 0) {
                c.close();
                int i3 = 16 / 0;
            } else {
                c.close();
            }
        }
        return 0;
    }

    /** Decodes an obfuscated string and stores it in out[0]. */
    public static void retrieveResource(boolean reverse, int[] params, String flags, Object[] out) {
        // Failures anywhere below are rethrown unchanged through sneakyThrow, including checked
        // ones the signature does not declare.
        try {
            byte[] flagBytes = flags.getBytes("");
            IntHolder index = new IntHolder();
            // params holds offset, length, delta and rotation in slots 0 to 3, so it needs at
            // least four entries.
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] source = decodeChars;
            if (source != null) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                // Each source character goes through a reflected single-int method into a fresh
                // mapped array; decodeChars itself is not changed, so this work repeats on every
                // call.
                for (int k = 0; k < sourceLength; k++) {
                    try {
                        Map cache = ReflectionCache.methods;
                        // The Method is looked up by reflection once and cached in
                        // ReflectionCache.methods under a fixed key, so later calls skip the
                        // lookup.
                        Object method = cache.get(123012079);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(android.os.Process.myPid() >> 22,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.green(0) + 41))
                                    .getMethod("", int.class);
                            cache.put(123012079, method);
                        }
                        mapped[k] = (Character) ((Method) method).invoke(null, (int) source[k]);
                    } catch (Throwable t) {
                        // invoke wraps failures in InvocationTargetException; unwrapping getCause
                        // lets the underlying exception propagate.
                        Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                }
                rotationB = (rotationC + 27) % 128;
                source = mapped;
            }
            char[] chars = new char[length];
            char previous = '\0';
            // Copies the slice starting at offset of the given length; a slice past the end of the
            // array makes arraycopy throw.
            System.arraycopy(source, offset, chars, 0, length);
            if (flagBytes != null) {
                int i = rotationB + 121;
                rotationC = i % 128;
                char[] result = new char[length];
                index.value = 0;
                while (index.value < length) {
                    int k = index.value;
                    rotationC = (rotationB + 31) % 128;
                    // The flag byte at each position selects one of two reflected two-int methods,
                    // each given the current char and the previous output char, so every output
                    // depends on the one before it, starting from '\0'; flagBytes must be at least
                    // length long.
                    if (flagBytes[k] == 1) {
                        try {
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-1475644584);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class<?> target = (Class<?>) ReflectionCache.loadClass(
                                        pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                        (char) (1 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)),
                                        40 - TextUtils.lastIndexOf("", '0', 0, 0));
                                method = target.getMethod("", int.class, int.class);
                                cache.put(-1475644584, method);
                            }
                            result[k] = (Character) ((Method) method).invoke(null, (int) chars[k], (int) previous);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            throw cause != null ? cause : t;
                        }
                    } else {
                        try {
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1186866459);
                            if (method == null) {
                                int axis = MotionEvent.axisFromString("") + 1;
                                char opacity = (char) Drawable.resolveOpacity(0, 0);
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class<?> target = (Class<?>) ReflectionCache.loadClass(axis, opacity,
                                        42 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1));
                                method = target.getMethod("", int.class, int.class);
                                cache.put(1186866459, method);
                            }
                            result[k] = (Character) ((Method) method).invoke(null, (int) chars[k], (int) previous);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            throw cause != null ? cause : t;
                        }
                    }
                    // The char just produced becomes the chaining input for the next position.
                    previous = result[index.value];
                    try {
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(-811294887);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() >> 8,
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-811294887, method);
                        }
                        ((Method) method).invoke(null, index, index);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                }
                chars = result;
            }
            if (rotation > 0) {
                int i = rotationB + 73;
                rotationC = i % 128;
                if (i % 2 == 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 1, copy, 1, length);
                    System.arraycopy(copy, 1, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length + rotation);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Rotates left by rotation places: for "abcde" with rotation 2, split is 3,
                    // "ab" is copied to positions 3 to 4 and "cde" to 0 to 2, giving "cdeab".
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
            }
            // Reverses the working chars, for example "abc" becomes "cba".
            if (reverse) {
                char[] reversed = new char[length];
                index.value = 0;
                while (index.value < length) {
                    reversed[index.value] = chars[length - index.value - 1];
                    index.value++;
                }
                rotationB = (rotationC + 35) % 128;
                chars = reversed;
            }
            // Subtracts delta from every char; with delta 3, 'd' becomes 'a'.
            if (delta > 0) {
                index.value = 0;
                while (index.value < length) {
                    chars[index.value] -= params[2];
                    index.value++;
                }
            }
            // The result is written to out[0] rather than returned, which is why every caller
            // reads slot 0 and casts it to String.
            out[0] = new String(chars);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable, checked or not, is thrown
     * unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(t) so
     * the compiler treats the path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
