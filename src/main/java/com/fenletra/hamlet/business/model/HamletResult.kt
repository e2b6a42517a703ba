package com.fenletra.hamlet.business.model

/**
 * Outcome of a fee waiver request.
 */
sealed class HamletResult {
    data class Success(val feeWaiver: FeeWaiver) : HamletResult()
    data object Failure : HamletResult()
}
