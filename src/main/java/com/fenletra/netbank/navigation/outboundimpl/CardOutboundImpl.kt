/*
 * Routes card screen navigation to other features: buy now pay later onboarding, Click to Pay, the
 * awards hub and legacy loyalty cards. Each method makes a single call to the matching navigator.
 * It passes any account number through unchanged and adds no flags or extras.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Intent

import com.fenletra.buynowpaylater.ui.api.navigation.BuyNowPayLaterNav
import com.fenletra.cards.clicktopay.ui.view.navigation.ClickToPayInbound
import com.fenletra.creditcardawards.awardshub.ui.navigation.AwardsHubInbound
import com.fenletra.netbank.navigation.cardsettings.CardsNav
import com.fenletra.netbank.ui.cards.navigation.CardOutbound
import javax.inject.Inject

internal class CardOutboundImpl @Inject constructor(
    private val buyNowPayLaterNav: BuyNowPayLaterNav,
    private val awardsHubInbound: AwardsHubInbound,
    private val clickToPayInbound: ClickToPayInbound,
    private val cardsNav: CardsNav
) : CardOutbound {

    /**
     * The return type is inferred from BuyNowPayLaterNav.createOnboardingCardViewIntent, while the
     * other overrides declare Intent explicitly.
     */
    override fun createBuyNowPayLaterOnboardingCardViewIntent(buyNowPayLaterAccountNumber: String) =
        buyNowPayLaterNav.createOnboardingCardViewIntent(buyNowPayLaterAccountNumber)

    override fun createClickToPayEntryPointNavIntent(): Intent =
        clickToPayInbound.createClickToPayIntent()

    override fun createAwardsHubIntent(accountNumber: String): Intent {
        return awardsHubInbound.createAwardsHubIntent(accountNumber)
    }

    override fun createLegacyLoyaltyCardsIntent(): Intent =
        cardsNav.createLegacyLoyaltyCardsIntent()
}
