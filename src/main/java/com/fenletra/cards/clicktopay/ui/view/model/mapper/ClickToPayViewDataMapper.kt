/*
 * Declares how Click to Pay business models become view data for the hub, pending-enrolment,
 * ineligible and manage-cards screens. Each method takes one business model and returns one view
 * model. The hub method also takes feature-flag and profile-status booleans from the caller, so
 * working out those values stays outside the mapper.
 */
package com.fenletra.cards.clicktopay.ui.view.model.mapper

import com.fenletra.cards.clicktopay.business.model.ClickToPayHubData
import com.fenletra.cards.clicktopay.business.model.ClickToPayOnboardingContent
import com.fenletra.cards.clicktopay.business.model.ManageCardsData
import com.fenletra.cards.clicktopay.ui.view.model.ClickToPayHubViewData
import com.fenletra.cards.clicktopay.ui.view.model.IneligibleScreenViewData
import com.fenletra.cards.clicktopay.ui.view.model.ManageCardsViewData
import com.fenletra.cards.clicktopay.ui.view.model.PendingScreenViewData

interface ClickToPayViewDataMapper {

    /**
     * Map [ClickToPayHubData] to [ClickToPayHubViewData] with the edit email, edit mobile
     * and manage cards feature flags and the profile status
     */
    fun mapToClickToPayHubViewData(
        hubData: ClickToPayHubData,
        isClickToPayEditEmailFlagEnabled: Boolean,
        isClickToPayEditMobileFlagEnabled: Boolean,
        isClickToPayManageCardFlagEnabled: Boolean,
        isProfileStatusComplete: Boolean
    ): ClickToPayHubViewData

    /**
     * Map [ClickToPayOnboardingContent] to [PendingScreenViewData]
     */
    fun mapToPendingEnrolmentScreenViewData(
        content: ClickToPayOnboardingContent
    ): PendingScreenViewData


    /**
     * Map [ClickToPayOnboardingContent] to [IneligibleScreenViewData]
     */
    fun mapToIneligibleScreenViewData(
        content: ClickToPayOnboardingContent
    ): IneligibleScreenViewData

    /**
     * Maps ManageCardsData to ManageCardsViewData. Unlike the hub mapping, it takes no flags.
     */
    fun mapToManageCardsViewData(
        manageCardsData: ManageCardsData
    ): ManageCardsViewData
}
