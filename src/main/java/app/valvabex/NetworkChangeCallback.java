/*
 * ConnectivityManager.NetworkCallback that forwards network events to the c field of an oa. Values
 * for each call come from q2_2 helpers, using the stored Context. Availability goes to the
 * two-argument c.a, and link or capability changes go to c.b. A loss goes to the no-argument c.a,
 * and only under a condition.
 */
package app.valvabex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.ironsource.oa;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final Context context;
    public final oa monitor;

    public NetworkChangeCallback(oa monitor, Context context) {
        this.monitor = monitor;
        this.context = context;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onAvailable(Network network) {
        // For a non-null network both values come from that Network; for a null one both are
        // derived from the Context alone.
        if (network != null) {
            this.monitor.c.a(com.ironsource.q2_2.a(network, this.context), com.ironsource.q2_2.a(this.context, network));
            return;
        }
        this.monitor.c.a(com.ironsource.q2_2.b(this.context), com.ironsource.q2_2.a(this.context, com.ironsource.q2_2.a(this.context)));
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onLost(Network network) {
        Context context = this.context;
        // A loss is forwarded only when q2_2.b for the context returns the string none, and is
        // otherwise dropped.
        if (com.ironsource.q2_2.b(context).equals("none")) {
            this.monitor.c.a();
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        // Null networks are ignored here, unlike in onAvailable.
        if (network != null) {
            this.monitor.c.b(com.ironsource.q2_2.a(network, this.context), com.ironsource.q2_2.a(this.context, network));
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // Forwards exactly like onLinkPropertiesChanged, so both kinds of change reach c.b with
        // the same two values.
        if (network != null) {
            this.monitor.c.b(com.ironsource.q2_2.a(network, this.context), com.ironsource.q2_2.a(this.context, network));
        }
    }
}
