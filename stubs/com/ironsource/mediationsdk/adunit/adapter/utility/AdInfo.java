// Stand-in for ironSource mediation's AdInfo (the description of a shown or loaded ad).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
