// Stand-in for an ironSource mediation internal (c3_2) that function references hand results to.
package com.ironsource;

public class c3_2 {

    public static void a(c3_2 receiver, Object result) {
    }

    public static void b(c3_2 receiver, Object result) {
    }
}
