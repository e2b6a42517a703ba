/*
 * Represents an account lookup outcome. Success carries the account's name, number, funds and
 * masking flag, while each Failure carries an optional message.
 */
package com.fenletra.buynowpaylater.business.paynow.repaymentselector.model

public sealed class RepaymentAccountDomainResult {

    data class Success(
        val accountName: String,
        val accountNumber: String,
        val availableFunds: Double,
        val isAccountNumberMasked: Boolean,
    ) : RepaymentAccountDomainResult()

    /**
     * Failure and its subclasses are internal, so code outside this module cannot name them.
     */
    internal sealed class Failure : RepaymentAccountDomainResult()

    internal data class CurrentRepaymentAccountFailure(val message: String? = null) : Failure()

    internal data class Exception(val message: String? = null) : Failure()
}
