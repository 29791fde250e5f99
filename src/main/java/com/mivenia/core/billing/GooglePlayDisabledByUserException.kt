/*
 * Billing failure carrying a fixed message about user-disabled Play Billing.
 */
package com.mivenia.core.billing

class GooglePlayDisabledByUserException : BillingException("Google Play Billing has been disabled by you on this device.")
