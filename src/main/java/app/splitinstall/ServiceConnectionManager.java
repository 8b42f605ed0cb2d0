package app.splitinstall;

/**
 * Keeps the bound service's interface once the connection is made; null until then.
 */
public final class ServiceConnectionManager {
    public Object service;
}
