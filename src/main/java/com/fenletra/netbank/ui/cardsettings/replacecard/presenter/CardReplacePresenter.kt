/*
 * Runs the screen shown after a card is replaced or cancelled. onViewCreated stores the card,
 * flow, token status and entry point, picks the button style, then binds copy and logs the page.
 * Button taps log analytics, then go to recurring payments for a cancelled credit card, or else
 * back to accounts or cards. Tapping the tap-and-pay button starts wallet provisioning, and
 * onStart returns the user to cards or accounts once a success event has matched this card.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.presenter

import com.fenletra.extension.last4Digits
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.helix.services.content.ReplaceCancelCardCopy
import com.fenletra.helix.services.content.ReplaceCardConfirmCopy
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse
import timber.log.Timber

class CardReplacePresenter(
    coroutineSupport: CoroutineSupport,
    private val cardReplaceModel: CardReplaceModel,
    private val cardSettingAnalytics: CardSettingAnalytics,
    private val tokenisationManager: TokenisationManager
) : BaseMvpPresenter<CardReplaceView>(coroutineSupport) {
    /**
     * card and changeFlow are lateinit, so any handler called before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var card: Card
    private lateinit var changeFlow: CardSettingsChangeFlow
    private var tokenStatus: TokenStatusResponse? = null
    private var originalCopy: ReplaceCardConfirmCopy? = null
    private var canProvisionCard = false
    private var isCardTapAndPayProvisioned = false
    private var entryPoint: EntryPoint = EntryPoint.WALLET

    /**
     * A credit card in the lost/stolen flow gets the next label, because its button leads on to
     * recurring payments; any other card gets ok_got_it.
     */
    private val normalButtonText: Int
        get() =
            if (isRecurringPaymentsEnabled) BaseResources.string.next else
                BaseResources.string.ok_got_it

    /**
     * Only LOSTORSTOLEN counts as a cancel flow; every other change flow is treated as a
     * replacement.
     */
    private val isCancelFlow: Boolean
        get() = changeFlow == CardSettingsChangeFlow.LOSTORSTOLEN

    private val isRecurringPaymentsEnabled: Boolean
        get() = card.isCreditCard() && isCancelFlow

    /**
     * For a cancelled credit card it logs the next tap and opens recurring payments; otherwise it
     * returns to the screen matching the stored entry point, which is WALLET unless onViewCreated
     * set another.
     */
    private fun moveToCards() {
        if (isRecurringPaymentsEnabled) {
            cardSettingAnalytics.trackNextButton(card, isCancelFlow, tokenNumber)
            view.showRecurringPayment()
        } else {
            when (entryPoint) {
                EntryPoint.ACCOUNTS -> view.showAccountsView()
                EntryPoint.WALLET -> view.showCardsView()
            }
        }
    }

    /**
     * Counts the token requestors, giving 0 when the token status or its requestor list is null;
     * this count is used in analytics and in the copy lookup.
     */
    private val tokenNumber: Int
        get() {
            return tokenStatus?.tokenRequestors?.size ?: 0
        }

    fun onButtonClicked() {
        cardSettingAnalytics.trackFinalDone(card, isCancelFlow, tokenNumber)
        moveToCards()
    }

    /**
     * The flag is cleared before navigating so that a later restart does not navigate a second
     * time.
     */
    fun onStart() {
        if (isCardTapAndPayProvisioned) {
            isCardTapAndPayProvisioned = false
            when (entryPoint) {
                EntryPoint.ACCOUNTS -> view.showAccountsView()
                EntryPoint.WALLET -> view.showCardsView()
            }
        }
    }

    /**
     * The listener is subscribed before provisioning starts, so a success event raised while
     * provisioning runs can be seen. It sets the flag only when the provisioned card's last four
     * digits match this card's number; otherwise it sets the flag to false.
     */
    fun onTapAndPayClicked() {
        cardSettingAnalytics.trackAddToTapAndPay(card, isCancelFlow, tokenNumber)
        subscribe(
            tokenisationManager.successfulProvisionEvent(),
            { provisionedCard ->
                isCardTapAndPayProvisioned =
                    provisionedCard.lastFourDigits == card.unformattedNumber.last4Digits()
            },
            {
                Timber.e(it)
            }
        )
        view.startProvisioning()
    }

    /**
     * This must be called before any other handler, because it sets the lateinit card and
     * changeFlow that those handlers read.
     */
    fun onViewCreated(
        card: Card,
        changeFlow: CardSettingsChangeFlow,
        originalCopy: ReplaceCardConfirmCopy?,
        tokenStatus: TokenStatusResponse?,
        canProvisionCard: Boolean,
        entryPoint: EntryPoint
    ) {
        this.card = card
        this.changeFlow = changeFlow
        this.tokenStatus = tokenStatus
        this.originalCopy = originalCopy
        this.canProvisionCard = canProvisionCard
        this.entryPoint = entryPoint

        if (canProvisionCard) {
            view.setupTokeniseButtonView()
        } else {
            view.setupNormalButtonView(normalButtonText)
        }

        // When originalCopy is null, bindView receives null and the model is not asked for
        // flow-specific copy.
        val cardReplaceCopy:ReplaceCancelCardCopy? = originalCopy?.let {
            cardReplaceModel.getCopyByChangeFlow(
                card = card,
                changeFlow = changeFlow,
                originalCopy = it,
                numberOfTokens = tokenNumber,
                canProvision = canProvisionCard
            )
        }

        view.bindView(cardReplaceCopy)
        cardSettingAnalytics.trackPageName(card, changeFlow == CardSettingsChangeFlow.LOSTORSTOLEN, tokenNumber)
    }
}
