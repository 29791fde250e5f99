/*
 * Billing failure with a fixed message for when Google Play Billing is disabled on the device.
 */
package core.googleplay.billing;

public final class GooglePlayDisabledByUserException extends GooglePlayException {
    public GooglePlayDisabledByUserException() {
        super("Google Play Billing has been disabled by you on this device.");
    }
}
