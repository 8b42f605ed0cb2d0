// Stand-in for an ironSource mediation internal event id (y_2).
package com.ironsource;

public class y_2 {
}
