package app.splitinstall;

/**
 * Where split install requests go: the Play Store's service, or a local testing directory.
 */
public interface SplitInstallBackend {
}
