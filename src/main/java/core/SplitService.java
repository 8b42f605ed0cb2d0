package core;

/**
 * The asset pack service as its requests are sent.
 */
public interface SplitService {
}
