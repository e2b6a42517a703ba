/*
 * Sealed outcome: Success carries a string value, and Failure carries an optional message that
 * defaults to null.
 */
package com.fenletra.profile.business

sealed class CustomerResult {
    data class Success(val value: String) : CustomerResult()
    data class Failure(val message: String? = null) : CustomerResult()
}
