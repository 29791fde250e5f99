/*
 * Checked exception for purchase failures that carries only a message.
 */
package core.purchases;

public class PurchaseException extends Exception {
    public PurchaseException(String message) {
        super(message);
    }
}
