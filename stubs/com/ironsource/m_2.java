// Stand-in for an ironSource mediation internal listener (m_2) told that loaded ads expired.
package com.ironsource;

public interface m_2 {

    void b();
}
