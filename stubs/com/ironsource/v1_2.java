// Stand-in for an ironSource mediation internal (v1_2) whose G() a deferred task runs.
package com.ironsource;

public class v1_2 {

    public void G() {
    }
}
