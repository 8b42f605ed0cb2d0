package adapter;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * View binding of the no-internet screen: its RelativeLayout root and the Retry button.
 */
public final class AdapterDSI {
    public final RelativeLayout root;
    public final View retry;

    public AdapterDSI(RelativeLayout root, View retry) {
        this.root = root;
        this.retry = retry;
    }
}
