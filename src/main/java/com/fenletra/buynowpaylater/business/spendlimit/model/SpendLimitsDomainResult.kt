/*
 * Models every outcome of loading or updating spend limits as one sealed hierarchy, so a `when`
 * over it can be checked for exhaustiveness; results carry a container, sit under Failure, or sit
 * under SpendLimitsException.
 */
package com.fenletra.buynowpaylater.business.spendlimit.model

sealed class SpendLimitsDomainResult {
    data class Success(val container: SpendLimitsDomainContainer) : SpendLimitsDomainResult()
    data class Empty(val container: SpendLimitsDomainContainer) : SpendLimitsDomainResult()
    data class InvalidSpendControlValues(val container: SpendLimitsDomainContainer) : SpendLimitsDomainResult()
    object AccountLoaded : SpendLimitsDomainResult()
    /**
     * This is the only subtype of SpendLimitsException shown, and its message defaults to null
     * when none is given.
     */
    data class Exception(val message: String? = null) : SpendLimitsException()
    /**
     * Extends Failure, so a check for Failure also matches it; amount keeps the value tied to the
     * failed update.
     */
    data class LimitUpdateFailure(val errorCode: String, val amount: Int) : Failure()
    data class UpdateLimitTimeoutFailure(val amount: Int) : Failure()
    /**
     * Extends the root directly rather than Failure, so an is Failure check does not match it.
     */
    object NoCachedSpendLimitsFailure : SpendLimitsDomainResult()

    sealed class Failure : SpendLimitsDomainResult()

    object FetchLimitTimeoutFailure : Failure()
    object ApiCallNoErrorDataFailure : Failure()
    object ArgumentsFailure : Failure()
    object AccountFailure : Failure()
    data class FetchLimitsApiCallFailure(val errorCode: String) : Failure()

    /** Base class for exception results */
    sealed class SpendLimitsException : SpendLimitsDomainResult()
}
