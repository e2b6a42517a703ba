package com.fenletra.buynowpaylater.business.spendlimit.model

/**
 * This is the business layer class for SpendCapContentDomainResult This is used to capture domain
 * results, failures and exceptions
 */
sealed class SpendCapContentDomainResult {
    /**
     * Exception is an error case apart from Failure, so when checks matching Failure never catch
     * it.
     */
    data class Exception(val message: String? = null) : SpendCapContentException()
    data class Success(val container: SpendCapContentDomainContainer) : SpendCapContentDomainResult()
    data class Empty(val container: SpendCapContentDomainContainer) : SpendCapContentDomainResult()
    object ArgumentsFailure : Failure()
    object ApiCallFailure : Failure()
    /**
     * Neither Failure nor Exception, so it needs its own branch.
     */
    object NoCachedSpendCapContentFailure : SpendCapContentDomainResult()
    sealed class SpendCapContentException : SpendCapContentDomainResult()
    sealed class Failure : SpendCapContentDomainResult()
}
