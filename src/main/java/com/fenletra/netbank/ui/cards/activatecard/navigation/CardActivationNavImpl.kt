/*
 * Turns a card activation launch mode into an Intent that opens NavigationHostActivity on the card
 * activation navigation graph with no toolbar. createIntent picks the start screen for each mode,
 * and getArguments builds the matching Bundle using the ARG_ keys declared here, so the screens in
 * that graph must read these same keys. Both mappings switch on the same mode subtypes and must be
 * kept in step when a mode is added.
 */
package com.fenletra.netbank.ui.cards.activatecard.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import com.fenletra.netbank.feature.card.modes.CardActivationLaunchMode
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.navigation.cardactivation.CardActivationNav
import com.fenletra.netbank.ui.cards.R

/**
 * These are the Bundle keys shared between this navigator and the destination screens, so renaming
 * a value breaks every screen that reads it.
 */
const val ARG_ACTIVATION_RESULT = "activationResult"
const val ARG_CARD = "card"
const val ARG_FAILURE_TYPE = "failureType"
const val ARG_LIFECYCLE = "lifecycle"
const val ARG_NUMBER_HASH = "cardNumberHash"
const val ARG_PRODUCT_ID = "productId"
const val ARG_SKIP_TOKEN_REMAPPING = "skipTokenRemapping"

/**
 * Keeps the supplied context to pass to NavigationHostActivity.createIntent on each call.
 */
class CardActivationNavImpl(private val appContext: Context) : CardActivationNav {

    /**
     * The lost-or-stolen and corporate cardless modes both start on the lost/stolen activation
     * screen. They differ only in the arguments getArguments adds, such as the token-remapping
     * flag for corporate cards.
     */
    override fun createIntent(launchMode: CardActivationLaunchMode): Intent =
        NavigationHostActivity.createIntent(
            appContext,
            NavigationParameters(
                navGraph = R.navigation.card_activation_navigation,
                startDest = when (launchMode) {
                    is CardActivationLaunchMode.ActivationMode -> R.id.setCvc
                    is CardActivationLaunchMode.NoPhysicalCardMode -> R.id.noPhysicalCard
                    is CardActivationLaunchMode.CardlessActivationMode -> R.id.offerScreen
                    is CardActivationLaunchMode.CardlessActivationModeUplift -> R.id.newOriginationBenefitsScreen
                    is CardActivationLaunchMode.CardlessLostStolenActivationMode -> R.id.lostStolenActivationScreen
                    is CardActivationLaunchMode.CardlessProductSwitchActivationMode -> R.id.productSwitchBenefitsScreen
                    is CardActivationLaunchMode.CorporateCardCardlessActivationMode -> R.id.lostStolenActivationScreen
                    is CardActivationLaunchMode.CardlessFailureMode -> R.id.cardlessFailureScreen
                },
                args = getArguments(launchMode),
                theme = Theme.NO_TOOLBAR
            )
        )

    /**
     * The when has no else branch, so a new mode subtype will not compile until it gets its own
     * bundle. Cardless modes pass a hashed card number and a lifecycle, while the activation,
     * lost-or-stolen and corporate modes pass the card itself. The failure and no-physical-card
     * modes pass only the product id.
     */
    private fun getArguments(launchMode: CardActivationLaunchMode): Bundle = when (launchMode) {
        is CardActivationLaunchMode.ActivationMode -> bundleOf(
            ARG_CARD to launchMode.card
        )
        is CardActivationLaunchMode.CardlessActivationMode -> bundleOf(
            ARG_NUMBER_HASH to launchMode.hashedCardNumber,
            ARG_LIFECYCLE to launchMode.lifecycle
        )
        is CardActivationLaunchMode.CardlessActivationModeUplift -> bundleOf(
            ARG_NUMBER_HASH to launchMode.hashedCardNumber,
            ARG_LIFECYCLE to launchMode.lifecycle
        )
        is CardActivationLaunchMode.CardlessLostStolenActivationMode -> bundleOf(
            ARG_CARD to launchMode.card,
            ARG_PRODUCT_ID to launchMode.productId
        )
        is CardActivationLaunchMode.CardlessProductSwitchActivationMode -> bundleOf(
            ARG_NUMBER_HASH to launchMode.cardNumberHash,
            ARG_PRODUCT_ID to launchMode.productId,
            ARG_LIFECYCLE to launchMode.lifecycle
        )
        is CardActivationLaunchMode.NoPhysicalCardMode -> bundleOf(
            ARG_PRODUCT_ID to launchMode.productId
        )
        is CardActivationLaunchMode.CorporateCardCardlessActivationMode -> bundleOf(
            ARG_CARD to launchMode.card,
            ARG_PRODUCT_ID to launchMode.productId,
            ARG_SKIP_TOKEN_REMAPPING to launchMode.skipTokenRemapping
        )
        is CardActivationLaunchMode.CardlessFailureMode -> bundleOf(
            ARG_PRODUCT_ID to launchMode.productId
        )
    }
}
