package results;

/**
 * A listener node in an AsyncResult's listener list.
 */
public class ResultListener {
}
