/*
 * BillingException with a fixed message for a product that was not set up correctly.
 */
package com.mivenia.core.googleplay.billing;

public final class ProductNotInitializedException extends BillingException {
    public ProductNotInitializedException() {
        super("Product was not initialized correctly.");
    }
}
