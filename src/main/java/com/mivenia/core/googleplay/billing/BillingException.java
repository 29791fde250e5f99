/*
 * Checked exception for billing failures, built from a plain message or from a PlayBillingResult
 * whose text comes from BillingResultFormatter.
 */
package com.mivenia.core.googleplay.billing;

import unnamed.BillingResultFormatter;
import unnamed.PlayBillingResult;

public class BillingException extends Exception {
    public BillingException(String message) {
        super(message);
    }
    public BillingException(PlayBillingResult billingResult) {
        this(BillingResultFormatter.format(billingResult));
    }
}
