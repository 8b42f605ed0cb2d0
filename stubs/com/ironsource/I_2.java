// Stand-in for an ironSource mediation internal (I_2) that a provider creates.
package com.ironsource;

public class I_2 {

    public I_2() {
    }
}
