package ads;

/**
 * Told of an ad operation's progress.
 */
public interface AdListener2 {
    void onProgress(int progress);
}
