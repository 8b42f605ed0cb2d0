package time;

/**
 * The time source that the split install graph hands to its version checks.
 */
public class Clock {
}
