/*
 * Builds view data by copying fields from business models into view models, with no lookups or
 * stored state, so one injected instance can serve every screen. The hub and manage-cards mappings
 * share a private card conversion. The hub mapping also converts a customer that may be null. The
 * pending and ineligible screens each read a different section of the same onboarding content.
 */
package com.fenletra.cards.clicktopay.ui.view.model.mapper

import com.fenletra.cards.clicktopay.business.model.ClickToPayCardWithData
import com.fenletra.cards.clicktopay.business.model.ClickToPayCustomer
import com.fenletra.cards.clicktopay.business.model.ClickToPayHubData
import com.fenletra.cards.clicktopay.business.model.ClickToPayOnboardingContent
import com.fenletra.cards.clicktopay.business.model.ManageCardsData
import com.fenletra.cards.clicktopay.ui.view.model.ClickToPayHubCard
import com.fenletra.cards.clicktopay.ui.view.model.ClickToPayHubCustomer
import com.fenletra.cards.clicktopay.ui.view.model.ClickToPayHubViewData
import com.fenletra.cards.clicktopay.ui.view.model.IneligibleScreenViewData
import com.fenletra.cards.clicktopay.ui.view.model.ManageCardsViewData
import com.fenletra.cards.clicktopay.ui.view.model.PendingScreenViewData
import javax.inject.Inject

internal class ClickToPayViewDataMapperImpl @Inject constructor() : ClickToPayViewDataMapper {

    /**
     * The booleans pass straight through under new names, for example the edit-mobile flag becomes
     * isEditMobileTextVisible and the manage-cards flag becomes isManageCardsButtonVisible, so
     * this method makes no decision of its own; the content is reused unchanged.
     */
    override fun mapToClickToPayHubViewData(
        hubData: ClickToPayHubData,
        isClickToPayEditEmailFlagEnabled: Boolean,
        isClickToPayEditMobileFlagEnabled: Boolean,
        isClickToPayManageCardFlagEnabled: Boolean,
        isProfileStatusComplete: Boolean
    ): ClickToPayHubViewData = ClickToPayHubViewData(
        customer = mapToClickToPayHubCustomer(hubData.customer),
        enrolledCards = mapToClickToPayHubCards(hubData.enrolledCards),
        content = hubData.content,
        isEmailEditable = isClickToPayEditEmailFlagEnabled,
        isEditMobileTextVisible = isClickToPayEditMobileFlagEnabled,
        isManageCardsButtonVisible = isClickToPayManageCardFlagEnabled,
        isProfileStatusComplete = isProfileStatusComplete
    )

    /**
     * Reads only the pendingEnrolment section, and its primaryButton becomes the screen's button.
     */
    override fun mapToPendingEnrolmentScreenViewData(
        content: ClickToPayOnboardingContent
    ) = PendingScreenViewData(
        title = content.pendingEnrolment.title,
        description = content.pendingEnrolment.description,
        button = content.pendingEnrolment.primaryButton
    )

    /**
     * Reads only the ineligible section and, unlike the pending screen, also carries its url.
     */
    override fun mapToIneligibleScreenViewData(
        content: ClickToPayOnboardingContent
    ) = IneligibleScreenViewData(
        title = content.ineligible.title,
        description = content.ineligible.description,
        button = content.ineligible.primaryButton,
        url = content.ineligible.url
    )

    /**
     * Reuses the hub's card conversion, so both screens build cards with the same four fields.
     */
    override fun mapToManageCardsViewData(manageCardsData: ManageCardsData): ManageCardsViewData =
        ManageCardsViewData(
            cards = mapToClickToPayHubCards(manageCardsData.cards),
            content = manageCardsData.content
        )

    /**
     * Keeps the input order and size, so three enrolled cards give three hub cards, and an empty
     * list gives an empty list.
     */
    private fun mapToClickToPayHubCards(enrolledCards: List<ClickToPayCardWithData>): List<ClickToPayHubCard> =
        enrolledCards.map {
            ClickToPayHubCard(
                panLastFour = it.panLastFour,
                cardName = it.cardName,
                cardNumber = it.cardNumber,
                cardImageUrl = it.cardImageUrl,
            )
        }

    /**
     * A null customer still yields a customer object with phone and email both null, so the hub
     * view data never holds a null customer.
     */
    private fun mapToClickToPayHubCustomer(customer: ClickToPayCustomer?): ClickToPayHubCustomer =
        ClickToPayHubCustomer(
            phone = customer?.phone,
            email = customer?.email,
        )
}
