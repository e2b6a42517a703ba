/*
 * Fallback interval in days, used when the response has no bill check frequency.
 */
package com.fenletra.savings.smartsavings.business.providers

const val DEFAULT_BILL_CHECK_FREQ = 30
