/*
 * Contract for building the Android Intents that open awards, loyalty-card, click-to-pay and
 * pay-later onboarding destinations.
 */
package com.fenletra.netbank.ui.cards.navigation

import android.content.Intent

interface CardOutbound {

    fun createAwardsHubIntent(accountNumber: String): Intent

    fun createLegacyLoyaltyCardsIntent(): Intent

    fun createClickToPayEntryPointNavIntent(): Intent

    fun createBuyNowPayLaterOnboardingCardViewIntent(buyNowPayLaterAccountNumber: String): Intent
}
