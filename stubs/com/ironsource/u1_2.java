// Stand-in for an ironSource mediation internal listener (u1_2) told a code and a message.
package com.ironsource;

public class u1_2 {

    public void J(int code, String message) {
    }
}
