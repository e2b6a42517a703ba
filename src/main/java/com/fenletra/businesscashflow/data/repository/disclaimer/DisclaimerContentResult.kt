/*
 * Outcome of a disclaimer load: the content, or a single error with no payload.
 */
package com.fenletra.businesscashflow.data.repository.disclaimer

sealed class DisclaimerContentResult {
    data class Success(val data: DisclaimerContent) : DisclaimerContentResult()

    data object Error : DisclaimerContentResult()
}
