package app.valvabex;

import com.ironsource.kc;
import com.ironsource.u1_2;

/**
 * Passes a captured code and message to the listener when the task runs.
 */
public final class ListenerCallTask extends kc {

    public final u1_2 listener;
    public final int code;
    public final String message;

    public ListenerCallTask(u1_2 listener, int code, String message) {
        this.listener = listener;
        this.code = code;
        this.message = message;
    }

    /**
     * The code and message are fixed at construction, so a later run still reports those values.
     */
    @Override
    public void a() {
        listener.J(code, message);
    }
}
