/*
 * Builds the full tile data for the buy-a-home screen from four panel states plus values computed
 * from the hub data. The fixed inputs are held as fields, so the same combiner can be invoked for
 * each new set of panel states. Each call asks the view model for the goal change, apply online,
 * explore products, home-in nudge and feedback states and packs them together with the panel
 * states.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView

/**
 * Combines the calculator panel, application tracker, digital consent tile and property panel
 * states with values derived from the hub data into [BuyAHomeTilesData] consumed by the Ui
 */
private class HomeBuyingSummaryTilesCombiner(
    private val viewModel: BuyAHomeMainViewModel,
    private val personalisationGoalType: PersonalisationGoalType,
    private val hubData: BuyAHomeData,
    private val isDigiRefiSubmittedState: Boolean,
    private val applicationStatus: ApplicationStatus,
    private val buyAHomeInfoContentTiles: BuyAHomeInfoContentTiles
) {
    /**
     * Called with the latest value of each panel state; the derived states are recomputed on every
     * call from the same hubData.
     */
    suspend operator fun invoke(
        calculatorPanelState: BuyAHomeView.CalculatorPanelState,
        applicationTrackerState: BuyAHomeView.ApplicationTrackerState,
        digitalConsentTileState: BuyAHomeView.DigitalConsentTileState,
        propertyPanelState: BuyAHomeView.PropertyPanelState
    ): BuyAHomeTilesData {
        // The goal state gets the raw status value, while the nudge check below takes the status
        // object itself.
        val personalisationChangeGoalState = viewModel.getPersonalisationChangeGoalState(
            personalisationGoalType,
            hubData.hubInfoContent.homeSaverPersonalisationInfoContent?.tileInfo,
            hubData.application.application.details.status.value
        )
        val applyOnline = viewModel.getApplyOnlineViewState (
            hubData.hubInfoContent, isDigiRefiSubmittedState, personalisationGoalType)
        val personalisationExploreProducts = viewModel.getPersonalisationExploreProductsState(
            personalisationGoalType,
            hubData.hubInfoContent.homeSaverPersonalisationInfoContent?.exploreProductsInfo
            )
        // The home-in nudge tile exists only for conditional pre-approval or eligible statuses,
        // otherwise homeInNudgeTileState is null; the document number is passed on even when it is
        // null.
        val homeInNudgeTileState = if (viewModel.isConditionalPreApprovalOrEligible(hubData.application.application.details.status))
            viewModel.getHomeInNudgeTile(
                hubData.hubInfoContent, hubData.application.application.details.document?.number
            )
                else null
        // nextStepsSummaryContent is null when the hub content has no next step cards.
        return BuyAHomeTilesData(
            applicationStatus = applicationStatus,
            buyAHomeInfoContentTiles = buyAHomeInfoContentTiles,
            calculatorPanelState = calculatorPanelState,
            applicationTrackerState = applicationTrackerState,
            digitalConsentTileState = digitalConsentTileState,
            nextStepsSummaryContent = hubData.content.nextStepCardsContent?.title,
            propertyPanelState = propertyPanelState,
            feedbackWidgetState = viewModel.getFeedbackState(hubData.content.feedbackWidgetSettings),
            homeInNudgeTileState = homeInNudgeTileState,
            personalisationChangeGoalState = personalisationChangeGoalState,
            applyOnline = applyOnline,
            personalisationExploreProducts = personalisationExploreProducts
        )
    }
}
