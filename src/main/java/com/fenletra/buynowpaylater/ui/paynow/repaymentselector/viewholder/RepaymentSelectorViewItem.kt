/*
 * Models the closed set of row types that a repayment selector list can show, from section headers
 * and individual repayments to account details and action rows. Because the class is sealed, a
 * `when` over these types can be exhaustive.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder

import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentStatus
import java.time.LocalDate

sealed class RepaymentSelectorViewItem {

    data class Header(
        val header: String? = null,
        val description: String? = null
    ) : RepaymentSelectorViewItem()

    /**
     * repaymentSelected is the only var property here. Since data-class equals and hashCode
     * include it, toggling it in place changes the item's equality and hash while it sits in a
     * list or set.
     */
    data class Repayment(
        val repaymentId: String,
        val repaymentAmount: Double,
        val repaymentTitle: String,
        val repaymentDescription: String,
        val repaymentDateDescription: String,
        val repaymentStatus: RepaymentStatus,
        var repaymentSelected: Boolean,
        val repaymentTransactionId: String,
        val repaymentPreselected: Boolean,
        val repaymentDueDate: LocalDate
    ) : RepaymentSelectorViewItem()

    data class LoadMore(
        val loadMoreText: String? = null
    ) : RepaymentSelectorViewItem()

    data class Pay(
        val repaymentAmount: String = ""
    ) : RepaymentSelectorViewItem()

    data class EmptyRepayment(
        val message: String? = null
    ) : RepaymentSelectorViewItem()

    data class Expand(
        val expandText: String? = null
    ) : RepaymentSelectorViewItem()

    // can treat this as a singleton
    data object BackButton : RepaymentSelectorViewItem()

    /**
     * Carries the account number together with a masked suffix and a masking flag, and pairs the
     * funds flag with two nullable messages.
     */
    data class RepaymentAccount(
        val accountName: String,
        val accountNumber: String,
        val availableFunds: String,
        val isAccountNumberMasked: Boolean,
        val maskedAccountNumberSuffix: String,
        val hasSufficientFunds: Boolean,
        val insufficientFundMessage: String?,
        val insufficientFundMessageSecondary: String?
    ) : RepaymentSelectorViewItem()
}
