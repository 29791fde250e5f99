/*
 * Exception for billing failures, built from a plain message or a described BillingResult.
 */
package com.mivenia.core.billing

import unnamed.BillingResult
import unnamed.BillingResultMessages

open class BillingException : Exception {
  constructor(message: String) : super(message)
  constructor(billingResult: BillingResult) : this(BillingResultMessages.describe(billingResult))
}
