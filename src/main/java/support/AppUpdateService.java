package support;

/**
 * The Play Store's app update service, as the update manager calls it.
 */
public interface AppUpdateService {
}
