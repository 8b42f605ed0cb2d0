package app.main;

import android.content.res.Resources;

import java.io.IOException;

/**
 * Opens a resource by id as one kind of data (stream, file descriptor or drawable) and closes it
 * again; getResourceType names that kind.
 */
public interface ResourceOpener {
    Object openRawResource(Resources resources, int id, Resources.Theme theme);

    void closeStream(Object object) throws IOException;

    Class getResourceType();
}
