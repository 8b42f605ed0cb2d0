// Stand-in for an ironSource mediation internal listener (j9) of application lifecycle events.
package com.ironsource;

public interface j9 {

    void a();

    void b();

    void c();

    void d();
}
