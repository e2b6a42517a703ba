package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

/**
 * Data class for summary tiles
 * @property applicationStatus application status
 * @property homeBuyingInfoTiles home buying info content tiles
 * @property calculatorPanelState state of calculator panel
 * @property applicationTrackerState state of application tracker tile
 * @property digitalConsentTileState state of digital consent tile
 * @property nextStepCardTitle title of next step card
 * @property propertyPanelState state of property panel
 * @property feedbackState state of feedback
 * @property homeInNudgeTile state of home in nudge tile
 * @property personalisationChangeGoalState state of personalisation change goal
 * @property applyOnline state of apply online panel
 * @property personalisationExploreProductsState state of personalisation explore products
 */
data class HomeBuyingSummaryTilesData(
    val applicationStatus: ApplicationStatus,
    val homeBuyingInfoTiles: HomeBuyingInfoContentTiles,
    val calculatorPanelState: HomeBuyingSummary.CalculatorPanelState,
    val applicationTrackerState: HomeBuyingSummary.ApplicationTrackerState,
    val digitalConsentTileState: HomeBuyingSummary.DigitalConsentTileState,
    val nextStepCardTitle: String?,
    val propertyPanelState: HomeBuyingSummary.PropertyPanelState,
    val feedbackState: HomeBuyingSummary.FeedbackState,
    val homeInNudgeTile: HomeBuyingSummary.HomeInNudgeTile?,
    val personalisationChangeGoalState: HomeBuyingSummary.PersonalisationChangeGoalState,
    val applyOnline: HomeBuyingSummary.ApplyOnlinePanelState,
    val personalisationExploreProductsState: HomeBuyingSummary.PersonalisationExploreProductsState
)
