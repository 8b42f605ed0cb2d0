// Stand-in for the legacy Vungle SDK's com.vungle.warren.persistence.Repository (ad service, not served by a registry): only the members this app's code calls.
package com.vungle.warren.persistence;

public class Repository {
}
