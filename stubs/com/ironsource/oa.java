// Stand-in for ironSource SDK's internal network monitor (oa): the listener that network changes are reported to.
package com.ironsource;

import org.json.JSONObject;

public class oa {
    public Listener c;

    public interface Listener {

        /** A network became available. */
        void a(String connectionType, JSONObject details);

        /** The network changed. */
        void b(String connectionType, JSONObject details);

        /** No network is left. */
        void a();
    }
}
