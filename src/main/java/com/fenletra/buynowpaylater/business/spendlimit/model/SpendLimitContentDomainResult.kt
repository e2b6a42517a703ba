/*
 * Models outcomes of loading spend limit content: a filled or empty container, an exception with
 * an optional message, or a failure.
 */
package com.fenletra.buynowpaylater.business.spendlimit.model

sealed class SpendLimitContentDomainResult {

    data class Success(val container: SpendLimitContentDomainContainer) :
        SpendLimitContentDomainResult()

    data class Empty(val container: SpendLimitContentDomainContainer) :
        SpendLimitContentDomainResult()

    data class Exception(val message: String? = null) : SpendLimitContentDomainResult()

    sealed class Failure : SpendLimitContentDomainResult()

    object ApiCallFailure: Failure()

    /**
     * Extends the base class directly rather than Failure, so an is Failure check does not match
     * it; only ApiCallFailure matches.
     */
    object NoCachedSpendLimitContentFailure : SpendLimitContentDomainResult()
}
