package app.splitinstall;

/**
 * The shared settings that the split install pieces are made with.
 */
public final class SplitConfig {
}
