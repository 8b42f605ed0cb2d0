package com.ironsource.adqualitysdk.sdk.i;

/** Position holder passed to the hidden text helpers. */
public final class j_2 {
    public int ﻐ;
}
