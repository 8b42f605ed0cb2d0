package com.ironsource.adqualitysdk.sdk.i;

/** Position and character holder passed to the hidden text helpers. */
public final class q_2 {
    public int ﻐ;
    public int ﾒ;
    public char ﾇ;
    public char ﻛ;
}
