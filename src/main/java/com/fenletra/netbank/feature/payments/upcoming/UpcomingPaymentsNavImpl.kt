/*
 * Implements UpcomingPaymentsNav by turning each navigation request into an Intent for a payments
 * screen, built by that activity's own static factory against the Context given at construction.
 * The class keeps no other state, so each method only maps arguments to an Intent and leaves
 * starting it to the caller. Two paths reach the scheduled-transfer editor: one takes a ready
 * ScheduledTransaction, the other rebuilds one field by field and marks it as not BPay. Scheduled
 * BPay edits go to a separate activity.
 */
package com.fenletra.netbank.feature.payments.upcoming

import android.content.Context
import android.content.Intent

import com.fenletra.helix.services.billmanagement.BillerDetails
import com.fenletra.helix.services.billmanagement.RegisterBiller
import com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledBPayActivity
import com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledTransferActivity
import com.fenletra.netbank.feature.payments.scheduled.views.ScheduledTransactionsListActivity
import com.fenletra.netbank.feature.payments.upcoming.view.activity.BillSummaryActivity
import com.fenletra.netbank.feature.payments.upcoming.view.activity.BillerRegistrationActivity
import com.fenletra.netbank.feature.payments.upcoming.view.activity.ComplexBillerRegistrationActivity
import com.fenletra.netbank.feature.payments.upcoming.view.activity.SimpleBillerRegistrationActivity
import com.fenletra.netbank.model.ScheduledTransaction
import com.fenletra.netbank.navigation.UpcomingPaymentsNav

/**
 * Holds only the Context passed in, and every Intent below is built against it, so one instance
 * can serve any number of requests.
 */
class UpcomingPaymentsNavImpl(private val appContext: Context) : UpcomingPaymentsNav {
    override fun createComplexBillerRegistrationIntent(
        billerDetails: BillerDetails,
        billerName: String?,
        emailAddress: String?,
    ): Intent {
        // Passes both nullable names straight through; of the three registration paths here, this
        // is the only one that also carries an email address.
        return ComplexBillerRegistrationActivity.createIntent(
            appContext,
            billerDetails,
            billerName,
            emailAddress
        )
    }

    override fun createSimpleBillerRegistrationIntent(
        billerDetails: BillerDetails,
        billerName: String?,
    ): Intent {
        return SimpleBillerRegistrationActivity.createIntent(
            appContext,
            billerDetails,
            billerName
        )
    }

    override fun createScheduledTransactionsListIntent(scheduledTransaction: List<ScheduledTransaction>): Intent {
        // ArrayList(...) copies the element references into a new list, so later changes to the
        // caller's list do not reach the one handed over, while the transactions themselves stay
        // shared; an empty input gives an empty ArrayList.
        return ScheduledTransactionsListActivity.createIntent(
            appContext,
            ArrayList(scheduledTransaction)
        )
    }

    override fun createEditScheduledTransferIntent(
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
        groupName: String?,
    ): Intent {
        // Rebuilds the transaction from loose values; any property not assigned below keeps
        // whatever the no-argument constructor gives it.
        val scheduledTransaction = ScheduledTransaction()
        scheduledTransaction.id = billId
        // Always false on this path; scheduled BPay edits go through createEditScheduledBPayIntent
        // instead.
        scheduledTransaction.isBPay = false
        scheduledTransaction.isGroup = isGroup
        scheduledTransaction.amount = amount
        scheduledTransaction.firstTransferDate = firstTransferDate
        scheduledTransaction.nextTransferDate = nextTransferDate
        scheduledTransaction.lastTransferDate = lastTransferDate
        scheduledTransaction.remainingTransfers = remainingTransfers
        scheduledTransaction.paymentType = paymentType
        scheduledTransaction.transferFrequency = transferFrequency
        scheduledTransaction.fromAccountName = fromAccountName
        scheduledTransaction.fromAccountNumber = fromAccountNumber
        scheduledTransaction.fromAccountNumberHash = fromAccountNumberHash
        scheduledTransaction.fromAccountDescription = fromAccountDescription
        scheduledTransaction.toAccountName = toAccountName
        scheduledTransaction.toAccountNumber = toAccountNumber
        scheduledTransaction.toAccountNumberHash = toAccountNumberHash
        scheduledTransaction.toAccountDescription = toAccountDescription
        scheduledTransaction.groupName = groupName
        // Ends at the same factory as createEditScheduledPaymentIntent, so both entry points open
        // the same editor.
        return EditScheduledTransferActivity.createIntent(appContext, scheduledTransaction)
    }

    override fun createBillerRegistrationIntent(
        registerBiller: RegisterBiller,
        billerName: String?,
    ): Intent {
        return BillerRegistrationActivity.createIntent(
            appContext,
            registerBiller,
            billerName
        )
    }

    override fun createBillSummaryIntent(billId: String): Intent {
        // The String bill id goes through unchanged, and the third argument is always null from
        // this entry point.
        return BillSummaryActivity.getIntent(appContext, billId, null)
    }

    override fun createEditScheduledPaymentIntent(scheduledTransaction: ScheduledTransaction): Intent {
        return EditScheduledTransferActivity.createIntent(appContext, scheduledTransaction)
    }

    override fun createEditScheduledBPayIntent(scheduledTransaction: ScheduledTransaction): Intent {
        // Unlike createEditScheduledTransferIntent, the caller's ScheduledTransaction is passed as
        // given, with no field rebuilt and isBPay not set here.
        return EditScheduledBPayActivity.createIntent(appContext, scheduledTransaction)
    }

}
