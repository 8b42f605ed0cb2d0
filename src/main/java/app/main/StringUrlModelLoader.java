/*
 * Adapts String and URL models for a wrapped Glide ModelLoader. Kind 0 turns a string into a Uri
 * and delegates to the inner loader; any other kind wraps a URL in a GlideUrl. handles accepts
 * every model after casting it, so a model of the wrong type fails with ClassCastException.
 */
package app.main;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

public final class StringUrlModelLoader implements ModelLoader {

    public final int kind;
    public final ModelLoader loader;

    public StringUrlModelLoader(ModelLoader loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final boolean handles(Object model) {
        switch (kind) {
            case 0:
                String str = (String) model;
                return true;
            default:
                URL url = (URL) model;
                return true;
        }
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        switch (kind) {
            case 0:
                Uri parsedUri;
                String str = (String) model;
                // A null or empty string gives no Uri, so the result is null LoadData.
                if (TextUtils.isEmpty(str)) {
                    parsedUri = null;
                } else {
                    File file;
                    if (str.charAt(0) == '/') {
                        file = new File(str);
                        parsedUri = Uri.fromFile(file);
                    } else {
                        Uri uri = Uri.parse(str);
                        String scheme = uri.getScheme();
                        if (scheme == null) {
                            file = new File(str);
                            Uri fileUri = Uri.fromFile(file);
                            uri = fileUri;
                        }
                        parsedUri = uri;
                    }
                }
                if (parsedUri != null) {
                    ModelLoader loader = this.loader;
                    // Returns null when the inner loader cannot handle the resulting Uri.
                    if (loader.handles(parsedUri)) {
                        return loader.buildLoadData(parsedUri, width, height, options);
                    }
                    return null;
                }
                return null;
            default:
                URL url = (URL) model;
                GlideUrl glideUrl = new GlideUrl(url);
                ModelLoader loader2 = this.loader;
                // The URL path delegates without asking the inner loader's handles first.
                LoadData buffer = loader2.buildLoadData(glideUrl, width, height, options);
                return buffer;
        }
    }
}
