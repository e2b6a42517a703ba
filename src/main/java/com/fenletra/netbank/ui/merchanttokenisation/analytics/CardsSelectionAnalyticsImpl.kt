/*
 * Reports events on the cards selection page. Each interaction and the page view carry the
 * section, the merchant context and the cards-selection page name.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel

internal class CardsSelectionAnalyticsImpl(analytics: Analytics) : BaseMerchantAnalytics(analytics),
        MerchantAnalytics.CardsSelection {
    private val pageName = "cards-selection"

    /**
     * Every interaction here starts from this builder, so the page name is always set.
     */
    private fun interactionBuilder(merchantName: String) = sectionNameInteractionBuilder(merchantName)
            .pageName(pageName)

    override fun onBackClicked(merchantName: String) =
            trackInteraction(interactionBuilder(merchantName)
                    .interaction(backAction)
            )

    /**
     * Also passes context listing the chosen cards and marks the flow complete with the product
     * id; contextData shows the card list format.
     */
    override fun onContinueClicked(merchantName: String, selectedCards: List<PaymentCardModel>) =
            trackInteraction(interactionBuilder(merchantName)
                    .interaction(continueAction)
                    .pageContextData(contextData(merchantName, selectedCards))
                    .productId(productId)
                    .milestone(milestoneComplete)
            )

    /**
     * The error is recorded by sub-section alone; the OK tap reuses that sub-section and adds
     * okAction, so the two events can be told apart.
     */
    override fun onPushCardsError(merchantName: String) =
            trackInteraction(interactionBuilder(merchantName).subSection(unableToPushCardsSubSection))

    override fun onPushCardsErrorOkClicked(merchantName: String) =
            trackInteraction(interactionBuilder(merchantName)
                    .subSection(unableToPushCardsSubSection)
                    .interaction(okAction)
            )

    override fun onView(merchantName: String) =
            trackPage(sectionNamePageBuilder(merchantName)
                    .pageName(pageName)
            )
}
