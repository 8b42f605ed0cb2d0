// Stand-in for an ironSource mediation internal stored event (l4): its extra data as JSON text, its id and its time.
package com.ironsource;

public interface l4 {

    String a();

    int c();

    long d();
}
