package registration;

/**
 * Handle of one listener registration in the Google API manager.
 */
public final class RegistrationHandle {
}
