// Stand-in for an ironSource mediation internal (lc) created through Kotlin's default-arguments constructor.
package com.ironsource;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class lc {

    public lc(int a, Object b, Object c, int defaultsMask, DefaultConstructorMarker marker) {
    }
}
