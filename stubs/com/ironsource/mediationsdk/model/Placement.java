// Stand-in for ironSource mediation's Placement (a rewarded placement).
package com.ironsource.mediationsdk.model;

public class Placement extends BasePlacement {
}
