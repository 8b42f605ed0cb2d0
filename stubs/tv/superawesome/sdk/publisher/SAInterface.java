// Stand-in for the SuperAwesome SDK's tv.superawesome.sdk.publisher.SAInterface (ad service, not served by a registry): only the members this app's code calls.
package tv.superawesome.sdk.publisher;

public interface SAInterface {
}
