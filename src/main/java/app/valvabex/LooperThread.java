package app.valvabex;

import android.os.Handler;
import android.os.Looper;

/**
 * A thread that runs a Looper and exposes a Handler bound to it.
 */
public final class LooperThread extends Thread {
    public Handler handler;

    /**
     * @return the Handler created within the thread, or null before it has started.
     */
    public Handler getHandler() {
        return this.handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        // The handler is created after Looper.prepare(), so it binds to this thread's Looper. Then
        // loop() blocks.
        handler = new Handler();
        Looper.loop();
    }
}
