// Stand-in for an ironSource mediation internal reporter (f_2) that a timer task drives.
package com.ironsource;

public class f_2 {

    public void b() {
    }
}
