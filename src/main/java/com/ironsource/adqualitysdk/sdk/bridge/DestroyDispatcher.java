/*
 * A Task that, when run, passes its AdRecord to AdRecord.runTasks along with two fixed codes and
 * the record's identity hash code.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DestroyDispatcher extends Task {
    public final AdRecord adRecord;

    public DestroyDispatcher(AdRecord adRecord) {
        this.adRecord = adRecord;
    }

    @Override
    public final void doWork() {
        try {
            Object[] identityArgs = new Object[1];
            Object[] recordArgs = new Object[1];
            // The same record fills both arrays: one feeds System.identityHashCode through
            // reflection, the other is the argument array for runTasks.
            identityArgs[0] = recordArgs[0] = adRecord;
            Class[] parameterTypes = {Object.class};
            AdRecord.runTasks(recordArgs, -198653517, 198653518,
                    ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, identityArgs)).intValue());
        } catch (Throwable thrown) {
            // Any exception, including the checked ones from reflection, is rethrown unchanged via
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
