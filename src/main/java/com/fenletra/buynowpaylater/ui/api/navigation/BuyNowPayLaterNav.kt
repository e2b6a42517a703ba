/*
 * Declares how other modules build Intents into BNPL screens, either from typed arguments or from
 * an incoming Uri. The Uri variants with nullable results can yield no Intent, while
 * createOriginationAppLinkIntentByUri and createRepaymentBuilderIntentByUri are declared to return
 * one every time.
 */
package com.fenletra.buynowpaylater.ui.api.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.fenletra.netbank.domain.Account

/**
 * Expose navigation utils for BuyNowPayLater.
 */
interface BuyNowPayLaterNav {

    //region Intents

    fun createOnboardingIntent(buyNowPayLaterAccountNumber: String, entryPoint: EntryPoint): Intent

    fun createOnboardingCardViewIntent(buyNowPayLaterAccountNumber: String): Intent

    fun createOnboardingIntentByUri(data: Uri?): Intent?

    fun createOnboardingManageAccountIntent(buyNowPayLaterAccountNumber: String): Intent

    fun createAccountDetailIntent(account: Account): Intent

    /**
     * Overload of the Account version that takes only a possibly null account-number hash.
     */
    fun createAccountDetailIntent(accountNumberHash: String?): Intent

    fun createCloseAccountIntent(accountNumberHash: String, entryPoint: EntryPoint): Intent

    fun createCloseAccountIntentByUri(data: Uri?): Intent?

    fun createDeeplinkIntent(uri: Uri?): Intent?

    fun createOriginationAppLinkIntentByUri(data: Uri?): Intent

    /**
     * instalmentIds defaults to null, so callers may omit it.
     */
    fun createRepaymentBuilderIntent(
        accountNumberHash: String?,
        instalmentIds: List<String>? = null
    ): Intent

    fun createRepaymentBuilderIntentByUri(data: Uri?): Intent

    fun createSpendLimitFromManageAccountIntent(
        accountNumberHash: String
    ): Intent

    fun createSpendLimitIntentByUri(data: Uri?): Intent?

    fun createSpendCapFromManageAccountIntent(
        accountNumberHash: String
    ): Intent

    fun createSpendCapIntentByUri(data: Uri?): Intent?

    fun createSpendCapIntent(
        accountNumberHash: String,
        entryPoint: SpendControlsEntryPoint
    ): Intent

    /**
     * Takes a raw, possibly null Bundle, while the receipt Intent below takes typed
     * PayNowResultArgs.
     */
    fun createPayNowErrorIntent(args: Bundle?): Intent

    fun createPayNowReceiptIntent(
        arguments: PayNowResultArgs
    ): Intent
    //endregion
}
