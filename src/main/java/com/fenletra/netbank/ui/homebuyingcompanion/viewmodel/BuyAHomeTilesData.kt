package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView

/**
 * Data class representing the UI state for tiles on the Buy a Home companion screen.
 *
 * @property applicationStatus The status of the user's application.
 * @property homeBuyingInfoTiles Content for informational content tiles.
 * @property calculatorPanelState State for the calculators panel.
 * @property applicationTrackerState State for the application status tracker.
 * @property digitalConsentTileState State for the digital consent tile.
 * @property nextStepCardTitle Title for the next step card.
 * @property propertyPanelState State for the property panel.
 * @property feedbackState State for the feedback section.
 * @property homeInNudgeTile Content for the home-in nudge tile.
 * @property personalisationChangeGoalState State for personalisation change goal.
 * @property applyOnline State for applying online.
 * @property personalisationExploreProductsState State for personalisation exploring products.
 */
data class BuyAHomeTilesData(
    val applicationStatus: ApplicationStatus,
    val homeBuyingInfoTiles: BuyAHomeInfoContentTiles,
    val calculatorPanelState: BuyAHomeView.CalculatorPanelState,
    val applicationTrackerState: BuyAHomeView.ApplicationTrackerState,
    val digitalConsentTileState: BuyAHomeView.DigitalConsentTileState,
    val nextStepCardTitle: String?,
    val propertyPanelState: BuyAHomeView.PropertyPanelState,
    val feedbackState: BuyAHomeView.FeedbackState,
    val homeInNudgeTile: BuyAHomeView.HomeInNudgeTile?,
    val personalisationChangeGoalState: BuyAHomeView.PersonalisationChangeGoalState,
    val applyOnline: BuyAHomeView.ApplyOnlinePanelState,
    val personalisationExploreProductsState: BuyAHomeView.PersonalisationExploreProductsState
)
