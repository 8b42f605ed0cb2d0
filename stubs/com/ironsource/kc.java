// Stand-in for ironSource mediation's internal task base (kc): a Runnable whose work is a().
package com.ironsource;

public abstract class kc implements Runnable {

    public abstract void a();

    @Override
    public void run() {
        a();
    }
}
