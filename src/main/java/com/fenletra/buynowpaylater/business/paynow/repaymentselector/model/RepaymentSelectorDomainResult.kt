/*
 * Lists the possible outcomes of a repayment selector operation. Three outcomes carry a container
 * and AccountLoaded carries no data. The rest extend the nested Failure class, two of them with an
 * optional message.
 */
package com.fenletra.buynowpaylater.business.paynow.repaymentselector.model

sealed class RepaymentSelectorDomainResult {

    object AccountFailure : Failure()

    data class AccountInCollections(
        val container: RepaymentSelectorDomainContainer,
    ) : RepaymentSelectorDomainResult()

    object AccountLoaded : RepaymentSelectorDomainResult()

    object ArgumentFailure : Failure()

    data class Empty(
        val container: RepaymentSelectorDomainContainer,
    ) : RepaymentSelectorDomainResult()

    object ErrorResponseFailure : Failure()

    data class Exception(
        val message: String? = null,
    ) : Failure()

    data class RepaymentAccountFailure(
        val message: String? = null,
    ) : Failure()

    data class Success(
        val container: RepaymentSelectorDomainContainer,
    ) : RepaymentSelectorDomainResult()

    object UnknownFailure : Failure()

    /**
     * This sealed base lets a caller handle all six failure variants in one branch. Kotlin
     * resolves nested names regardless of order, so the subclasses above can use it.
     */
    sealed class Failure : RepaymentSelectorDomainResult()
}
