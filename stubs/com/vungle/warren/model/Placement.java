// Stand-in for the Vungle SDK's com.vungle.warren.model.Placement (ad service SDK, not served by a registry): only what this app's code names.
package com.vungle.warren.model;

public class Placement {
}
