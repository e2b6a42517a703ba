/*
 * Assembles the home-buying summary tile data from panel states the caller has already resolved,
 * plus personalisation states derived here through the view model from the hub data. The caller's
 * states and tiles pass through unchanged, while the change-goal, apply-online, explore, nudge and
 * feedback states are rebuilt on every call.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

/**
 * Declared suspend, so it must be called from a coroutine; it holds no state of its own between
 * calls.
 */
internal suspend fun homeBuyingSummaryTiles(
    calculatorState: HomeBuyingSummary.CalculatorPanelState,
    applicationTrackerState: HomeBuyingSummary.ApplicationTrackerState,
    nextStepsState: HomeBuyingSummary.DigitalConsentTileState,
    propertyPanelState: HomeBuyingSummary.PropertyPanelState,
    viewModel: HomeBuyingSummaryViewModel,
    personalisationGoalType: PersonalisationGoalType,
    hubInfo: HomeBuyingSummaryHubData,
    isDigiRefiSubmittedState: Boolean,
    applicationStatus: ApplicationStatus?,
    tiles: HomeBuyingInfoContentTiles
): HomeBuyingSummaryTilesData {

    // The tile info is null when the hub content has no home-saver personalisation, and the status
    // is passed as its raw value rather than the status object.
    val personalisationChangeGoalState = viewModel.getPersonalisationChangeGoalState(
        personalisationGoalType,
        hubInfo.hubInfoContent.homeSaverPersonalisationInfoContent?.tileInfo,
        hubInfo.application.application.details.status.value
    )

    val applyOnlinePanelState = viewModel.getApplyOnlineViewState(
        hubInfo.hubInfoContent,
        isDigiRefiSubmittedState,
        personalisationGoalType
    )

    val explorePersonalisationTiles = viewModel.getPersonalisationExploreProductsState(
        personalisationGoalType,
        hubInfo.hubInfoContent.homeSaverPersonalisationInfoContent?.exploreProductsInfo
    )

    // The home-in nudge tile is only loaded for conditionally pre-approved or eligible applications
    val personalisationHomeInNudgeTile = if (
        viewModel.isConditionalPreApprovalOrEligible(
            hubInfo.application.application.details.status
        )
    ) {
        // The document number goes through a safe call, so an application without a document
        // passes null here instead of failing.
        viewModel.getHomeInNudgeTile(
            hubInfo.hubInfoContent,
            hubInfo.application.application.details.document?.number
        )
    } else null

    // nextStepsTitle is null when there are no next-step cards, and the feedback state is resolved
    // only here, from the widget settings.
    return HomeBuyingSummaryTilesData(

        applicationStatus = applicationStatus,

        tiles = tiles,

        calculatorPanelState = calculatorState,

        applicationTrackerState = applicationTrackerState,

        nextStepsState = nextStepsState,

        nextStepsTitle = hubInfo.content.nextStepCardsContent?.title,

        propertyPanelState = propertyPanelState,

        feedbackState = viewModel.getFeedbackState(
            feedbackWidgetSettings = hubInfo.content.feedbackWidgetSettings
        ),

        personalisationHomeInNudgeTile = personalisationHomeInNudgeTile,

        personalisationChangeGoalState = personalisationChangeGoalState,

        applyOnlinePanelState = applyOnlinePanelState,

        explorePersonalisationTiles = explorePersonalisationTiles
    )
}
