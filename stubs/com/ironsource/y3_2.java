// Stand-in for an ironSource mediation internal (y3_2) that a provider creates.
package com.ironsource;

public class y3_2 {

    public y3_2() {
    }
}
