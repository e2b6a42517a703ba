package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileConfirmationContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails
import com.fenletra.netbank.ui.homebuyingcompanion.BuyAHomeViewItemKey
import com.fenletra.netbank.ui.homebuyingcompanion.BuyAHomeViewTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.AppointmentPanel
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.ApplicationTrackerState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.ApplyOnlinePanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.BrokerPanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.BuyAHomeUiEvent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.BuyAHomeViewState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.CalculatorPanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.CoPilotEntryPoint
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.ConnectWithUsPanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.DigitalApplicationPanel
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.DynamicTiles
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.FeedbackState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.HomeInNudgeTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.HomeInNudgeTileStatus
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.HomeSaverNextStep
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.NeedToOnBoard
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.PersonalisationChangeGoalState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.PersonalisationExploreProductsState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.PropertyPanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.PropertyStatus
import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.BuyAHomeMainViewModel
import kotlin.time.Duration

/**
 * The buy-a-home screen: the view model's items in key order, each tile's click sent back to the
 * view model, and the navigation the tiles ask for handed to the caller.
 */
@Composable
fun BuyAHomeScreen(
    viewModel: BuyAHomeMainViewModel,
    onError: () -> Unit,
    onViewOnBoardingSpecsAccessibility: () -> Unit,
    showFeedbackToast: (Duration) -> Unit,
    navigateToDeepLinkScreen: (String) -> Unit,
    showConfirmationToHomeInNudgeTileDialog: (HomeInNudgeTileConfirmationContent) -> Unit,
    onViewPropertyInsightsAccessibility: (PropertyInsightsInfoContent) -> Unit,
    navigateToPersonalisationScreen: (String, String?, String?) -> Unit,
    navigateToBrokerDetails: (
        String, String?, ContactDetails, BrokerInfoContent, AppointmentInfoContent,
        CalendaringAppointmentContent?, ApplicationStatus
    ) -> Unit,
    navigateToLenderDetails: (
        Lender, LenderInfoContent, CalendaringAppointmentContent?, AppointmentInfoContent, ApplicationStatus
    ) -> Unit,
    viewDocument: (ApplicationDocument) -> Unit,
    showStrategicAppStatusTrackerDetails: (String, StrategicTrackerLenderDetails, TrackerHeaderInfo?, Boolean) -> Unit,
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val onTile: (BuyAHomeViewTile) -> Unit = { viewModel.onUiEvent(BuyAHomeUiEvent.OnTileClick(it)) }

    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { onTile(BuyAHomeViewTile.ViewResume) }

    when (val state = viewState) {
        is BuyAHomeViewState.UnexpectedError -> LaunchedEffect(state) { onError() }
        is BuyAHomeViewState.Loaded -> {
            val items = state.buyAHomeViewItems
            val appointments = items[BuyAHomeViewItemKey.APPOINTMENT_PANEL] as? AppointmentPanel.Loaded
            LaunchedEffect(items[BuyAHomeViewItemKey.NEED_TO_ONBOARD], items[BuyAHomeViewItemKey.FEEDBACK_STATE]) {
                if ((items[BuyAHomeViewItemKey.NEED_TO_ONBOARD] as? NeedToOnBoard)?.needToOnBoard == true) {
                    onViewOnBoardingSpecsAccessibility()
                } else {
                    (items[BuyAHomeViewItemKey.FEEDBACK_STATE] as? FeedbackState.ShowFeedback)?.let {
                        showFeedbackToast(it.afterDelay)
                    }
                }
            }
            LazyColumn {
                BuyAHomeViewItemKey.entries.forEach { key ->
                    val item = items[key] ?: return@forEach
                    item(key = key.value) {
                        when (item) {
                            is ApplicationTrackerState -> when (item) {
                                is ApplicationTrackerState.AppStrategicTracker.ShimmerState ->
                                    CompactTrackerShimmer(shouldHideTopMargin = false)
                                is ApplicationTrackerState.AppStrategicTracker.ErrorState ->
                                    CompactTrackerErrorTile(shouldHideTopMargin = false)
                                is ApplicationTrackerState.AppStrategicTracker.SuccessState -> CompactTracker(
                                    content = item.windowCompactTileContent,
                                    details = item.applicationDetails,
                                    isBrokerApplication = item.isBrokerApplication,
                                    lender = item.lender,
                                    shouldHideTopMargin = false,
                                    onViewLetterClicked = { document ->
                                        onTile(BuyAHomeViewTile.ViewLetterClick)
                                        document?.let(viewDocument)
                                    },
                                    trackApplicationClicked = { number, lenderDetails, headerInfo, isDigiRefi ->
                                        onTile(BuyAHomeViewTile.TrackerTrackYourApplicationClick)
                                        showStrategicAppStatusTrackerDetails(number, lenderDetails, headerInfo, isDigiRefi)
                                    },
                                    startApplicationClicked = { number, lenderDetails, headerInfo, isDigiRefi ->
                                        onTile(BuyAHomeViewTile.TrackerCompleteYourApplicationClick)
                                        showStrategicAppStatusTrackerDetails(number, lenderDetails, headerInfo, isDigiRefi)
                                    },
                                )
                                is ApplicationTrackerState.MVPTrackerState -> MVPTracker(
                                    false,
                                    item.appStatusTrackerContent,
                                    item.details,
                                    item.isBrokerApplication,
                                    { url, interactionKey ->
                                        onTile(BuyAHomeViewTile.MvpTrackerTileClick(interactionKey))
                                        navigateToDeepLinkScreen(url)
                                    },
                                    { document ->
                                        onTile(BuyAHomeViewTile.ViewLetterClick)
                                        viewDocument(document)
                                    }
                                )
                                else -> Unit
                            }

                            is AppointmentPanel.Loaded -> item.appointmentTileMappedContent?.let { mapped ->
                                AppointmentTile(mapped, false) {
                                    val cta = item.appointmentInfoContent?.appointmentTile?.appointmentTileCancelCta
                                    if (cta != null) onTile(BuyAHomeViewTile.CancelAppointmentClick(cta.interactionKey))
                                }
                            }

                            is CalculatorPanelState.HomeSaverShimmerState,
                            is CalculatorPanelState.HomeSeekerAndPurchaserShimmerState -> CalculatorTileShimmer()
                            is CalculatorPanelState.HomeSaverSuccessState -> CalculatorsComposeTile(
                                item.homeSaverCalculations,
                                item.personalisationGoalType
                            ) { onTile(BuyAHomeViewTile.CalculatorTileClick(it.interactedStateInteractionKey)); navigateToDeepLinkScreen(it.url) }
                            is CalculatorPanelState.HomeSeekerAndPurchaserSuccessState -> CalculatorsComposeTile(
                                item.homeSaverCalculations,
                                null
                            ) { onTile(BuyAHomeViewTile.CalculatorTileClick(it.interactedStateInteractionKey)); navigateToDeepLinkScreen(it.url) }

                            is CoPilotEntryPoint -> CoPilotEntryPointTile(item.coPilotEntryPointInfo) { url, interactionKey ->
                                onTile(BuyAHomeViewTile.CoPilotTileClick(interactionKey))
                                navigateToDeepLinkScreen(url)
                            }

                            is ConnectWithUsPanelState.ConnectWithUsLenderState -> ContactLenderTile(
                                bubbleText = item.lenderInfoContent.tileContent.bubbleText,
                                lenderAssigned = item.lenderInfoContent.tileContent.lenderAssigned,
                                lenderName = "${item.lender.details.firstName} ${item.lender.details.lastName}",
                                lenderPhotoUrl = item.lender.details.photoUrl,
                                tileTitle = item.lenderInfoContent.tileContent.header,
                                isComposeUpliftEnabled = true,
                            ) {
                                onTile(BuyAHomeViewTile.ConnectWithUsLenderTileClick)
                                appointments?.appointmentInfoContent?.let {
                                    navigateToLenderDetails(
                                        item.lender, item.lenderInfoContent,
                                        appointments.calendaringAppointmentContent, it, item.applicationStatus
                                    )
                                }
                            }
                            is ConnectWithUsPanelState.ConnectWithUsExpertState -> ContactAnExpertTile(
                                contactAnExpertContent = item.contactAnExpertContent,
                                showBookAppointmentCta = item.showBookAppointmentCta,
                                tileTitle = item.headerTitle,
                                isComposeUpliftEnabled = true,
                                onCebaCTAClicked = { onTile(BuyAHomeViewTile.ContactAnExpertTileCebaClick(it)) },
                                onBookAppointmentCTAClicked = {
                                    onTile(BuyAHomeViewTile.ContactAnExpertTileBookAppointmentClick(it))
                                }
                            )
                            is ConnectWithUsPanelState.ConnectWithUsSubmittedState -> AsyncMessagingTile(
                                item.asyncMessagingTileContent,
                                item.headerTitle,
                                true
                            ) {
                                onTile(BuyAHomeViewTile.ConnectWithUsAsyncMessagingTileClick(item.asyncMessagingTileContent.interactionKey))
                                navigateToDeepLinkScreen(item.asyncMessagingTileContent.url)
                            }

                            is BrokerPanelState.ConnectWithUsBrokerAssignedState -> ContactBrokerAssignedTile(
                                brokerName = item.brokerName,
                                brokerTitle = item.brokerTitle,
                                bubbleText = item.bubbleText,
                                isBrokerDetailsAvailable = item.isBrokerDetailsAvailable,
                                tileTitle = item.tileTitle,
                                isComposeUpliftEnabled = true,
                            ) {
                                onTile(BuyAHomeViewTile.ConnectWithUsBrokerTileClick)
                                val appointmentInfo = appointments?.appointmentInfoContent
                                if (item.contactDetails != null && appointmentInfo != null) {
                                    navigateToBrokerDetails(
                                        item.brokerName, item.companyName, item.contactDetails, item.brokerInfoContent,
                                        appointmentInfo, appointments.calendaringAppointmentContent, item.applicationStatus
                                    )
                                }
                            }
                            is BrokerPanelState.ConnectWithUsBrokerGenericState ->
                                ContactBrokerGenericTile(item.bubbleText, item.tileTitle, true)

                            is DynamicTiles -> DynamicInfoTile(item.hubContent, true, item.additionalInfoHeader) {
                                onTile(BuyAHomeViewTile.DynamicTileClick(it))
                            }

                            is HomeSaverNextStep -> HomeSaverNextStepTile(item.dynamicTilePanelContent) {
                                onTile(BuyAHomeViewTile.NextStepTileClick(item.dynamicTilePanelContent))
                            }

                            is ApplyOnlinePanelState.PersonalisationApplyNow -> PersonalisationApplyNowTile(
                                false,
                                item.headerText,
                                item.applyNowInfoContent
                            ) { onTile(BuyAHomeViewTile.PersonalisationApplyNowTileClick(item.applyNowInfoContent.primaryCta.interactionKey)) }
                            is ApplyOnlinePanelState.DigitalRefinanceSubmitted -> ApplyOnlineTile(
                                item.homeSaverInfoContent,
                                { onTile(BuyAHomeViewTile.ApplyOnlineTileClick(item.homeSaverInfoContent)) },
                                { url, interactionKey ->
                                    onTile(BuyAHomeViewTile.ApplyOnlineDialogActionClick(interactionKey))
                                    navigateToDeepLinkScreen(url)
                                }
                            )
                            is ApplyOnlinePanelState.NonDigitalRefinanceSubmitted -> ApplyOnlineTile(
                                item.homeSaverInfoContent,
                                { onTile(BuyAHomeViewTile.ApplyOnlineTileClick(item.homeSaverInfoContent)) },
                                { url, interactionKey ->
                                    onTile(BuyAHomeViewTile.ApplyOnlineDialogActionClick(interactionKey))
                                    navigateToDeepLinkScreen(url)
                                }
                            )

                            is DigitalApplicationPanel -> MyApplicationTile(
                                isApplicationSubmitted = item.isApplicationSubmitted,
                                isPurchaser = item.isPurchaser,
                                onCtaClick = {
                                    onTile(
                                        BuyAHomeViewTile.DigitalApplicationPanelCtaClick(
                                            item.isApplicationSubmitted,
                                            item.isPurchaser,
                                            item.digitalLoanInfoContent.digitalApplicationInfoContent
                                        )
                                    )
                                    navigateToDeepLinkScreen(it)
                                },
                                token = item.token,
                                loanAmount = item.loanAmount,
                                content = item.digitalLoanInfoContent,
                                isComposeUpliftEnabled = true
                            )

                            is PersonalisationChangeGoalState.Show -> PersonalisationChangeGoalTile(
                                item.tileInfoContent,
                                item.goalType
                            ) {
                                onTile(BuyAHomeViewTile.PersonalisationChangeGoalClick(it))
                                item.actionUrl?.let { url ->
                                    navigateToPersonalisationScreen(url, item.pendingConsentId, item.applicationStatus)
                                }
                            }
                            is PersonalisationExploreProductsState.Show -> PersonalisationExploreProductsTile(
                                item.header,
                                item.viewAllCta,
                                item.productsList,
                                { url, interactionKey ->
                                    onTile(BuyAHomeViewTile.PersonalisationExploreProductClick(interactionKey))
                                    navigateToDeepLinkScreen(url)
                                },
                                { url, interactionKey ->
                                    onTile(BuyAHomeViewTile.PersonalisationExploreProductClick(interactionKey))
                                    navigateToDeepLinkScreen(url)
                                }
                            )

                            is PropertyPanelState.ShimmerPanel -> PurchasePropertyShimmer()
                            is PropertyPanelState.PropertyInsightsTile -> PropertyInsightsComposeTile(
                                item.showShrunkView,
                                item.tileContent,
                                item.additionalInfoHeader
                            ) {
                                onTile(BuyAHomeViewTile.PropertyInsightSearchClick(item.interactionKey.orEmpty()))
                                item.infoContent?.let(onViewPropertyInsightsAccessibility)
                            }
                            is PropertyPanelState.PurchasedPropertyTile -> PurchasePropertyTile(
                                item.purchasePropertyContent,
                                item.purchasePropertyTileContent,
                                item.isPurchaser
                            ) {
                                onTile(
                                    BuyAHomeViewTile.PropertyClick(
                                        item.purchasePropertyTileContent.interactionKey.orEmpty(),
                                        PropertyStatus.Purchased
                                    )
                                )
                            }

                            is HomeInNudgeTile -> HomeInNudgeTile(
                                item.homeInNudgeTile,
                                onCloseClicked = { dismissAction ->
                                    onTile(
                                        BuyAHomeViewTile.HomeInNudgeTileClick(
                                            dismissAction.interactionKey,
                                            HomeInNudgeTileStatus.CloseClicked
                                        )
                                    )
                                    showConfirmationToHomeInNudgeTileDialog(dismissAction.confirmation)
                                },
                                onLinkCtaClicked = { cta ->
                                    onTile(
                                        BuyAHomeViewTile.HomeInNudgeTileClick(
                                            cta.interactionKey,
                                            HomeInNudgeTileStatus.LinkCtaClicked
                                        )
                                    )
                                    navigateToDeepLinkScreen(cta.url.replace("\${applicationNumber}", item.applicationNumber))
                                }
                            )

                            else -> Unit
                        }
                    }
                }
            }
        }
        else -> Unit
    }
}
