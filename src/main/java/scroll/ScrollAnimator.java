package scroll;

/**
 * Ramps an edge auto-scroll up and down over time. Times are in AnimationUtils milliseconds;
 * stopTime -1 means no stop has been requested and lastTime 0 that start() never ran.
 */
public final class ScrollAnimator {
    public int rampUpDuration;
    public int rampDownDuration;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long lastTime = 0L;
    public float stopValue;
    public float velocityY;

    /**
     * 0 before startTime; rises to 0.5 over rampUpDuration while no stop is requested; after
     * stopTime goes from 1 - stopValue to 1 over rampDownDuration.
     */
    public float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0.0F;
        }
        if (stopTime < 0L || currentTime < stopTime) {
            return 0.5F * constrain((currentTime - startTime) / (float) rampUpDuration);
        }
        return (1.0F - stopValue) + stopValue * constrain((currentTime - stopTime) / (float) rampDownDuration);
    }

    private static float constrain(float value) {
        return value > 1.0F ? 1.0F : value < 0.0F ? 0.0F : value;
    }
}
