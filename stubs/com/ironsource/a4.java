// Stand-in for ironSource SDK's internal download result (a4): the response code of a download.
package com.ironsource;

public class a4 {
    private final int b;

    public a4(int responseCode) {
        this.b = responseCode;
    }

    public int b() {
        return b;
    }
}
