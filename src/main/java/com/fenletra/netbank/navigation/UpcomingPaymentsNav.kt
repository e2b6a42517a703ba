/*
 * Builds Intents for scheduled payments and bills: a list of scheduled transactions, edit screens
 * for a transfer, a BPay or a payment, a bill summary by id, and three biller registration flows.
 * The simple and complex registration factories take BillerDetails, while the third takes a
 * RegisterBiller. Only the complex one also carries an email address.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import com.fenletra.helix.services.billmanagement.BillerDetails
import com.fenletra.helix.services.billmanagement.RegisterBiller
import com.fenletra.netbank.model.ScheduledTransaction

interface UpcomingPaymentsNav {

    fun createScheduledTransactionsListIntent(scheduledTransaction: List<ScheduledTransaction>): Intent

    /**
     * Takes the scheduled transfer as separate fields rather than as a ScheduledTransaction,
     * unlike the BPay and payment editors. Every text field here is nullable, so callers may leave
     * any of them out.
     */
    fun createEditScheduledTransferIntent(
        billId: Int,
        amount: Double,
        firstTransferDate: String?,
        nextTransferDate: String?,
        lastTransferDate: String?,
        remainingTransfers: Int,
        paymentType: String?,
        transferFrequency: String?,
        fromAccountName: String?,
        fromAccountNumber: String?,
        fromAccountNumberHash: String?,
        fromAccountDescription: String?,
        toAccountName: String?,
        toAccountNumber: String?,
        toAccountNumberHash: String?,
        toAccountDescription: String?,
        isGroup: Boolean,
        groupName: String?
    ): Intent

    fun createEditScheduledBPayIntent(scheduledTransaction: ScheduledTransaction): Intent

    fun createEditScheduledPaymentIntent(scheduledTransaction: ScheduledTransaction): Intent

    fun createBillSummaryIntent(billId: String): Intent

    fun createBillerRegistrationIntent(
        registerBiller: RegisterBiller,
        billerName: String?
    ): Intent

    fun createSimpleBillerRegistrationIntent(
        billerDetails: BillerDetails,
        billerName: String?
    ): Intent

    fun createComplexBillerRegistrationIntent(
        billerDetails: BillerDetails,
        billerName: String?,
        emailAddress: String?
    ): Intent
}
