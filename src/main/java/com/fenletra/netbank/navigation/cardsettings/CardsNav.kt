/*
 * Declares factories for card Intents: the card list and activation from an optional Uri, card
 * settings, credit limit, tracking, renewal, loyalty cards, a wallet and buy-now-pay-later
 * settings. The card settings calls take an EntryPoint and may take a CardSettingsAction, both
 * enums in this package.
 */
package com.fenletra.netbank.navigation.cardsettings

import android.content.Intent
import android.net.Uri

interface CardsNav {

    fun createCardsIntent(data: Uri?): Intent

    /**
     * Only cardId and entryPoint are required, and cardId may be null. isActive defaults to true,
     * not to null.
     */
    fun createCardSettingsIntent(
        cardId: Int?,
        entryPoint: EntryPoint,
        cardSettingsAction: CardSettingsAction? = null,
        accountNumber: String? = null,
        productCode: String? = null,
        isActive: Boolean? = true
    ): Intent

    fun createManageCreditLimitIntent(accountNumber: String): Intent

    fun createLegacySettingsIntent(accountId: Int): Intent

    fun createTrackCardDetailsIntent(
        title: String,
        description: List<String>,
        cardlessCashLink: String? = null
    ): Intent

    fun createTmcRenewCardIntent(cardId: Int): Intent

    fun createActivationIntent(data: Uri?): Intent

    fun createLegacyActivateCardIntent(cardId: Int, hasSecondaryCard: Boolean): Intent

    fun createAddLoyaltyCardIntent(): Intent

    fun createLegacyLoyaltyCardsIntent(): Intent

    fun createUpliftWalletIntent(): Intent

    fun createBuyNowPayLaterCardSettingsIntent(accountNumberHash: String): Intent

    fun createBuyNowPayLaterCardSettingsIntent(cardId: Int, action: CardSettingsAction? = null): Intent
}
