// Stand-in for the Ogury (Presage) SDK's io.presage.Presage (ad service SDK, not served by a registry): only the members this app's code calls.
package io.presage;

public class Presage {
    private static final Presage INSTANCE = new Presage();

    public static Presage getInstance() {
        return INSTANCE;
    }
}
