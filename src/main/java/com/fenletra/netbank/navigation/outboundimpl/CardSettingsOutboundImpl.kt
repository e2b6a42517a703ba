/*
 * Builds the Intents that card settings screens use to go to the dashboard, the card wallet,
 * step-up checks, address change, temporary lock, recurring payments and token deletion. The
 * Intents come from six injected navigators, and no state is kept between calls. The accounts and
 * cards Intents add FLAG_ACTIVITY_CLEAR_TOP, so going back to them clears whatever sits above an
 * existing instance. The other methods return the Intents exactly as their navigators build them.
 * Two different EntryPoint types are used: the card settings one, and the recurring payments one
 * imported as RpsEntryPoint.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.navigation.AddressChangeNav
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.navigation.StepUpNav
import com.fenletra.netbank.navigation.cardsettings.CardSettingsAction
import com.fenletra.netbank.navigation.cardsettings.CardsNav
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.navigation.recurringpayments.EntryPoint as RpsEntryPoint
import com.fenletra.netbank.navigation.recurringpayments.RecurringPaymentsNav
import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsOutBound
import com.fenletra.paymentcredentialmanagement.ui.navigation.TokenManagementInbound
import com.fenletra.paymentcredentialmanagement.ui.navigation.TokenManagementLaunchParams
import javax.inject.Inject

internal class CardSettingsOutboundImpl @Inject constructor(
    private val dashboardNav: DashboardNav,
    private val cardsNav: CardsNav,
    private val stepUpNav: StepUpNav,
    private val addressChangeNav: AddressChangeNav,
    private val recurringPaymentsNav: RecurringPaymentsNav,
    private val tokenManagementInbound: TokenManagementInbound
) : CardSettingsOutBound {

    override fun createAccountsIntent(): Intent {
        // addFlags keeps the dashboard Intent's existing flags and adds CLEAR_TOP to them. A plain
        // assignment to flags would replace them instead.
        return dashboardNav.createDashboardIntent().apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    override fun createNetCodeStepUpIntent(): Intent {
        return stepUpNav.createNetcodeStepUpIntent()
    }

    override fun createBiometricStepUpIntent(): Intent {
        return stepUpNav.createBiometricStepUpIntent()
    }

    override fun createCardsIntent(): Intent {
        // The cards destination is the uplift wallet, not a card settings screen.
        return cardsNav.createUpliftWalletIntent().apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    override fun createChangeAddressIntent(): Intent {
        return addressChangeNav.changeAddressIntent()
    }

    override fun createTempLockIntent(card: Card, entryPoint: EntryPoint): Intent {
        // Temporary lock reuses the card settings screen for this card's id, with the
        // LockTemporarily action preset and the caller's entry point.
        return cardsNav.createCardSettingsIntent(
            cardId = card.id, entryPoint = entryPoint, cardSettingsAction = CardSettingsAction.LockTemporarily
        )
    }

    override fun createRecurringPaymentIntent(cardNumberHash: String, entryPoint: RpsEntryPoint): Intent {
        // The second argument is always null, so only the card number hash and the recurring
        // payments entry point come from the caller.
        return recurringPaymentsNav.createRecurringPaymentsIntent(cardNumberHash, null, entryPoint = entryPoint)
    }

    override fun createDeleteTokenIntent(
        context: Context,
        cardNumberHash: String,
        hasAdditionalCardHolder: Boolean
    ): Intent {
        // The delete-token screen receives the card number hash, and gets the other-sources
        // message only when the card has an additional cardholder.
        val launchParams = TokenManagementLaunchParams(
            hashedCardNumber = cardNumberHash,
            hasAdditionalCardHolder = hasAdditionalCardHolder
        )
        return tokenManagementInbound.createDeleteTokenIntent(context, launchParams)
    }
}
