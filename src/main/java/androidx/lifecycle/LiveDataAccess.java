package androidx.lifecycle;

/**
 * Reaches LiveData's package-private pending-value state and its protected setValue, which its
 * post-value runnable uses.
 */
public final class LiveDataAccess {

    public static final Object NOT_SET = LiveData.NOT_SET;

    private LiveDataAccess() {
    }

    public static Object dataLock(LiveData liveData) {
        return liveData.mDataLock;
    }

    public static Object pendingData(LiveData liveData) {
        return liveData.mPendingData;
    }

    public static void setPendingData(LiveData liveData, Object value) {
        liveData.mPendingData = value;
    }

    public static void setValue(LiveData liveData, Object value) {
        liveData.setValue(value);
    }
}
