/*
 * Declares factories that each build an Intent for a funds-transfer screen: a plain entry with
 * nothing preset, or one prefilled with an account, an amount, arrears details, a schedule date, a
 * top-up, a recurring setup or travel money card currencies.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import com.fenletra.netbank.domain.Account
import java.math.BigDecimal

interface TransferNav {
    fun createTransferIntent(): Intent

    fun createTransferToArrearsIntent(
        accountId: Int,
        arrearAmount: BigDecimal,
        arrearBucket: Int,
        amount: Double,
        isPromiseToPayActive: Boolean,
        description: String,
    ): Intent

    fun createTransferToIntent(accountId: Int, description: String): Intent

    fun createTransferFromIntent(fromAccount: Account): Intent

    /**
     * A caller that omits defaultScheduleDate passes null. The overload below also takes
     * paymentSelection and has no defaults.
     */
    fun createTransferIntent(accountId: Int, amount: Double, defaultScheduleDate: String? = null): Intent

    fun createTransferIntent(accountId: Int, amount: Double, defaultScheduleDate: String?, paymentSelection: Boolean): Intent

    fun createRecurringTransferIntent(account: Account): Intent

    fun createTopUpIntent(accountId: Int, amount: Double, description: String): Intent

    fun createTransferIntentForTravelMoneyCard(
        fromAccountId: Int?,
        toAccountId: Int?,
        sourceCurrencyCode: String?,
        targetCurrencyCode: String?
    ): Intent
}
