/*
 * Billing failure whose fixed message reports a wrongly initialized product.
 */
package com.mivenia.core.billing

class ProductNotInitializedException : BillingException("Product was not initialized correctly.")
