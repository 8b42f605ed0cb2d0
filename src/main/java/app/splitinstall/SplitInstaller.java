package app.splitinstall;

import android.content.Context;

/**
 * The backend that sends requests to the Play Store's service.
 */
public final class SplitInstaller implements SplitInstallBackend {
    public final Context context;
    public final SplitConfig config;
    public final VersionCodeChecker checker;

    public SplitInstaller(Context context, SplitConfig config, VersionCodeChecker checker) {
        this.context = context;
        this.config = config;
        this.checker = checker;
    }
}
