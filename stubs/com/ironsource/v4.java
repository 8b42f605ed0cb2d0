// Stand-in for ironSource mediation's internal ad-expiry manager (v4).
package com.ironsource;

public class v4 {
    public m_2 c;
}
