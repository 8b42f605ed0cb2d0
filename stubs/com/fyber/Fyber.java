// Stand-in for the Fyber SDK's com.fyber.Fyber (ad service, not served by a registry): only the members this app's code calls.
package com.fyber;

public class Fyber {
    public static final String RELEASE_VERSION_STRING = "";
}
