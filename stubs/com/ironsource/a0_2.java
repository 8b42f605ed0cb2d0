// Stand-in for an ironSource mediation internal event reporter (a0_2).
package com.ironsource;

import java.util.HashMap;

public class a0_2 {

    public void a(y_2 eventId, HashMap data, long timestamp) {
    }
}
