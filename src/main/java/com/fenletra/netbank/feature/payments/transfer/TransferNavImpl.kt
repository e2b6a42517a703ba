/*
 * Builds the Intents that open TransferBetweenAccountsActivity for each transfer flow the
 * TransferNav contract names, all bound to the Context given at construction. Most methods pass
 * their arguments straight to a matching factory on the activity, while the travel money card
 * method builds its extras here. Each returns the Intent without starting it.
 */
package com.fenletra.netbank.feature.payments.transfer

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.business.payments.utils.PaymentType
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.payments.model.PaymentScheduleType
import com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsActivity
import com.fenletra.netbank.navigation.TransferNav
import java.math.BigDecimal

class TransferNavImpl(private val appContext: Context) : TransferNav {

    /**
     * Opens the activity with no account, amount or schedule preset.
     */
    override fun createTransferIntent(): Intent =
        TransferBetweenAccountsActivity.createIntent(appContext)

    override fun createTransferIntent(accountId: Int, amount: Double,
                                      defaultScheduleDate: String?): Intent =
        TransferBetweenAccountsActivity.createTransferToIntent(
            appContext, accountId, amount, defaultScheduleDate
        )

    /**
     * Same as the overload above plus paymentSelection, which is passed on to the activity
     * factory.
     */
    override fun createTransferIntent(accountId: Int, amount: Double,
                                      defaultScheduleDate: String?,
                                      paymentSelection: Boolean): Intent =
        TransferBetweenAccountsActivity.createTransferToIntent(appContext, accountId, amount,
            defaultScheduleDate, paymentSelection)

    /**
     * Presets the schedule type to PAY_RECURRING for the given account.
     */
    override fun createRecurringTransferIntent(account: Account): Intent =
        TransferBetweenAccountsActivity.createTransferIntent(
            appContext, account, PaymentScheduleType.PAY_RECURRING
        )

    override fun createTopUpIntent(accountId: Int, amount: Double, description: String): Intent =
        TransferBetweenAccountsActivity.createTopUpIntent(appContext, accountId, amount, description)

    override fun createTransferFromIntent(fromAccount: Account): Intent =
        TransferBetweenAccountsActivity.createTransferFromIntent(appContext, fromAccount)

    override fun createTransferIntentForTravelMoneyCard(
        fromAccountId: Int?, toAccountId: Int?, sourceCurrencyCode: String?,
        targetCurrencyCode: String?
    ): Intent {
        // The currency codes are stored even when null, but the account ids below are added only
        // when present, so a missing id leaves its key absent.
        return TransferBetweenAccountsActivity.createIntent(appContext)
            .putExtra("payment_type", PaymentType.TMC_TRANSFER)
            .putExtra("source_currency_code", sourceCurrencyCode)
            .putExtra(
                "target_currency_code", targetCurrencyCode
            )
            .apply {
                fromAccountId?.let { this.putExtra("selectedAccount", it) }
                toAccountId?.let { this.putExtra("to_account_id", it) }
            }
    }

    /**
     * Forwards the arrears details unchanged, with arrearAmount kept as a BigDecimal while amount
     * is a Double.
     */
    override fun createTransferToArrearsIntent(accountId: Int, arrearAmount: BigDecimal,
                                               arrearBucket: Int, amount: Double,
                                               isPromiseToPayActive: Boolean,
                                               description: String
    ): Intent =
        TransferBetweenAccountsActivity.createTransferToArrearsIntent(appContext, accountId,
            arrearAmount, arrearBucket, amount, isPromiseToPayActive, description
        )

    /**
     * Opens a transfer to the given account with a preset description, passing no amount.
     */
    override fun createTransferToIntent(accountId: Int, description: String): Intent =
        TransferBetweenAccountsActivity.createTransferToIntent(appContext, accountId, description)
}
