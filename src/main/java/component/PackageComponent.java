package component;

/**
 * Made for the app's own package once its name has been read.
 */
public final class PackageComponent {
}
