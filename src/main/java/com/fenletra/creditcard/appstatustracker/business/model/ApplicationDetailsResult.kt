/*
 * Models fetching application details as success, error or decline.
 */
package com.fenletra.creditcard.appstatustracker.business.model

sealed class ApplicationDetailsResult {
    data class Success(val applicationDetails: ApplicationDetails) : ApplicationDetailsResult()

    data object Error : ApplicationDetailsResult()

    /**
     * A decline carries only the product id, not the details.
     */
    data class ApplicationDeclined(val salesProductId: String) : ApplicationDetailsResult()
}
