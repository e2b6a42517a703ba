/*
 * Sealed outcome of loading awards hub content, where Success and Empty both carry a full
 * container.
 */
package com.fenletra.creditcardawards.awardshub.business.model

sealed class AwardsHubContentDomainResult {

    internal data class Success(
        val container: AwardsHubContentDomainContainer
    ) : AwardsHubContentDomainResult()

    internal sealed class Failure : AwardsHubContentDomainResult()

    internal object ApiCallFailure : Failure()

    /**
     * Exception sits outside Failure, so a when branch matching Failure does not catch it.
     */
    internal sealed class AwardsHubContentException : AwardsHubContentDomainResult()

    internal data class Exception(val message: String? = null) : AwardsHubContentException()

    internal data class Empty(
        val container: AwardsHubContentDomainContainer
    ) : AwardsHubContentDomainResult()
}
