// Stand-in for an ironSource mediation internal (ca) that a provider creates.
package com.ironsource;

public class ca {

    public ca(Object arg) {
    }
}
