// Stand-in for the SuperAwesome SDK's tv.superawesome.lib.samodelspace.saad.SAAd (ad service, not served by a registry): only the members this app's code calls.
package tv.superawesome.lib.samodelspace.saad;

public class SAAd {
}
