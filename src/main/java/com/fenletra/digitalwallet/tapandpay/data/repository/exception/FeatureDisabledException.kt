/*
 * Data-class exception carrying only an optional message, so exceptions with equal messages
 * compare equal.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository.exception

data class FeatureDisabledException(override val message: String?) : Exception()
