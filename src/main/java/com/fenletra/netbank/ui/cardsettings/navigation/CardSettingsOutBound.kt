package com.fenletra.netbank.ui.cardsettings.navigation

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.navigation.recurringpayments.EntryPoint

/**
 * Intents this feature needs from other modules, so card settings never references their screens
 * directly.
 */
interface CardSettingsOutBound {
    fun createBiometricStepUpIntent(): Intent
    fun createNetCodeStepUpIntent(): Intent
    fun createAccountsIntent(): Intent
    fun createCardsIntent(): Intent
    fun createChangeAddressIntent(): Intent
    /**
     * This EntryPoint is the recurring payments one, unlike the card settings EntryPoint used by
     * createTempLockIntent.
     */
    fun createRecurringPaymentIntent(cardNumberHash: String, entryPoint: EntryPoint): Intent

    /**
     * The fully qualified type keeps it apart from the imported recurring payments EntryPoint.
     */
    fun createTempLockIntent(
        card: Card,
        entryPoint: com.fenletra.netbank.navigation.cardsettings.EntryPoint
    ): Intent

    /**
     * Creates the intent for the delete token screen
     *
     * @param context the context used to build the intent
     * @param cardNumberHash the hash of the card number
     * @param hasAdditionalCardHolder indicates if this account has additional card holder
     *
     * @return an Intent for the delete token screen
     */
    fun createDeleteTokenIntent(
        context: Context,
        cardNumberHash: String,
        hasAdditionalCardHolder: Boolean
    ): Intent
}
