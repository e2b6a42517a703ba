package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileConfirmationContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverCalculations
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.ApplicationStatusPanelView
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.HomeSaverCalculatorsCardView
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.NextStepCardsView
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.SummaryDetailView
import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingSummaryViewModel

// This excerpt is part 6 of 8 of HomeBuyingSummaryFragment. It covers the code that
// builds the summary's tiles, panels and trackers from the view state.
// Members used here that are declared in other parts:
//   protected val viewModel: HomeBuyingSummaryViewModel
//   private val panelLayoutParams: LinearLayout.LayoutParams
//   private val viewBinding: FragmentHomeBuyingSummaryBinding
//   private fun hideDigitalConsentHomeSaver(isComposeUpliftEnabled: Boolean)
//   private fun hideDigitalConsentHomeSeekerAndPurchaser(isComposeUpliftEnabled: Boolean)
//   private fun onBoardingHomeHubToHomeScreen(needToOnBoard: Boolean, feedbackState: HomeBuyingSummary.FeedbackState)
//   private fun setAdditionalInfoHeader(title: String, isComposeUpliftEnabled: Boolean)
//   private fun showApplicationPanelLayout()
//   private fun showApplyOnlineTile(viewState: HomeBuyingSummary.ApplyOnlinePanelState)
//   private fun showAppointmentTile(content: CalendaringAppointmentContent, content1: AppointmentInfoContent, content2: AppointmentTileMappedContent, z: Boolean = false)
//   private fun showBrokerPanelViewSates(viewState: HomeBuyingSummary.BrokerPanelState, appointmentPanel: HomeBuyingSummary.AppointmentPanel)
//   private fun showCalculatorPanelViewStates(viewState: HomeBuyingSummary.CalculatorPanelState)
//   private fun showCoPilotEntryPoint(coPilotEntryPoint: HomeBuyingSummary.CoPilotEntryPoint)
//   private fun showConnectWithUsTile(viewState: HomeBuyingSummary.ConnectWithUsPanelState, appointmentPanel: HomeBuyingSummary.AppointmentPanel)
//   private fun showDigitalApplicationPanel(digitalApplicationPanel: HomeBuyingSummary.DigitalApplicationPanel)
//   private fun showDigitalConsentHomeSaver(digitalConsentContent: Any, consentProcessId: String, nextStepCardTitle: String, isComposeUpliftEnabled: Boolean)
//   private fun showDigitalConsentHomeSaverError(nextStepCardTitle: String, isComposeUpliftEnabled: Boolean)
//   private fun showDigitalConsentHomeSaverPlaceholderScreen(nextStepCardTitle: String, isComposeUpliftEnabled: Boolean)
//   private fun showDigitalConsentHomeSeekerAndPurchaser(digitalConsentContent: Any, consentProcessId: String, isComposeUpliftEnabled: Boolean)
//   private fun showDigitalConsentHomeSeekerAndPurchaserError(isComposeUpliftEnabled: Boolean)
//   private fun showDigitalConsentHomeSeekerAndPurchaserPlaceholderScreen(isComposeUpliftEnabled: Boolean)
//   private fun showPersonalisationChangeGoalTile(viewState: HomeBuyingSummary.PersonalisationChangeGoalState)
//   private fun showPersonalisationExploreProductsTile(viewState: HomeBuyingSummary.PersonalisationExploreProductsState)
//   private fun showPropertyPanelViewSates(viewState: HomeBuyingSummary.PropertyPanelState)
class HomeBuyingSummaryFragment :
    Hilt_HomeBuyingSummaryFragment<HomeBuyingSummary.HomeBuyingSummaryViewState, HomeBuyingSummary.HomeBuyingSummaryEvent, HomeBuyingSummary.HomeBuyingSummaryIntention, HomeBuyingSummaryViewModel>(),
    ApplicationStatusPanelView.ItemClickListener, SummaryDetailView.ItemClickListener, DialogHandler {

    private fun showDigitalConsentTile(digitalConsentUiState: HomeBuyingSummary.DigitalConsentTileState) {
        // Each consent state maps to exactly one helper. The HomeSaver variants also pass
        // nextStepCardTitle, while the HomeSeekerAndPurchaser variants take only the compose flag.
        when (digitalConsentUiState) {
            is HomeBuyingSummary.DigitalConsentTileState.HomeSaverShimmerState -> {
                showDigitalConsentHomeSaverPlaceholderScreen(
                    digitalConsentUiState.nextStepCardTitle,
                    digitalConsentUiState.isComposeUpliftEnabled
                )
            }

            is HomeBuyingSummary.DigitalConsentTileState.HomeSeekerAndPurchaserShimmerState -> {
                showDigitalConsentHomeSeekerAndPurchaserPlaceholderScreen(digitalConsentUiState.isComposeUpliftEnabled)
            }

            is HomeBuyingSummary.DigitalConsentTileState.HomeSaverSuccessState -> {
                showDigitalConsentHomeSaver(
                    digitalConsentContent = digitalConsentUiState.digitalConsentContent,
                    consentProcessId = digitalConsentUiState.consentProcessId,
                    nextStepCardTitle = digitalConsentUiState.nextStepCardTitle,
                    isComposeUpliftEnabled = digitalConsentUiState.isComposeUpliftEnabled
                )
            }

            is HomeBuyingSummary.DigitalConsentTileState.HomeSeekerAndPurchaserSuccessState -> {
                showDigitalConsentHomeSeekerAndPurchaser(
                    digitalConsentUiState.digitalConsentContent,
                    digitalConsentUiState.consentProcessId,
                    digitalConsentUiState.isComposeUpliftEnabled
                )
            }

            is HomeBuyingSummary.DigitalConsentTileState.HomeSaverErrorState -> {
                showDigitalConsentHomeSaverError(
                    digitalConsentUiState.nextStepCardTitle,
                    digitalConsentUiState.isComposeUpliftEnabled
                )
            }

            is HomeBuyingSummary.DigitalConsentTileState.HomeSeekerAndPurchaserErrorState -> {
                showDigitalConsentHomeSeekerAndPurchaserError(digitalConsentUiState.isComposeUpliftEnabled)
            }

            is HomeBuyingSummary.DigitalConsentTileState.HomeSaverDisableState -> {
                // The Disable states hide the tile rather than leaving old content on screen.
                hideDigitalConsentHomeSaver(digitalConsentUiState.isComposeUpliftEnabled)
            }

            is HomeBuyingSummary.DigitalConsentTileState.HomeSeekerAndPurchaserDisableState -> {
                hideDigitalConsentHomeSeekerAndPurchaser(digitalConsentUiState.isComposeUpliftEnabled)
            }
        }
    }

    /**
     * Only works when hosted by HomeBuyingCompanionActivity; under any other activity, or when
     * detached, the safe cast gives null and nothing happens.
     */
    private fun showDocument(document: ApplicationDocument) {
        (activity as? HomeBuyingCompanionActivity)?.downloadLetter(document)
    }

    private fun showDynamicInfoTiles(
        dynamicTilesPanelContents: List<DynamicTilePanelContent>,
        header: String,
        isComposeUpliftEnabled: Boolean
    ) {
        // The header is set before branching, so both the compose and the RecyclerView paths share
        // it.
        setAdditionalInfoHeader(header, isComposeUpliftEnabled)
        if (isComposeUpliftEnabled) {
            // The divider is dropped only when the property insight compose view is GONE;
            // INVISIBLE still counts as present. The check runs once here, so a later change to
            // that view's visibility does not update this tile until it is rebuilt.
            val isRemoveSummaryPageDivider =
                viewBinding.propertyInsightCompose.visibility == View.GONE
            viewBinding.dynamicInfoComposeTile.apply {
                setContent {
                    DynamicInfoTilesContent(
                        dynamicTilePanelContents = dynamicTilesPanelContents,
                        isRemoveSummaryPageDivider = isRemoveSummaryPageDivider,
                        header = header,
                        featureListener = this@HomeBuyingSummaryFragment
                    )
                }
                show()
            }
        } else {
            // When the fragment is detached, activity is null and the non-compose list is skipped
            // silently. The header above has already been set.
            activity?.let { activity ->
                val linearLayoutManger = LinearLayoutManager(activity)
                // VERTICAL is already LinearLayoutManager's default; setting it states the
                // layout's orientation outright.
                linearLayoutManger.orientation = LinearLayoutManager.VERTICAL

                viewBinding.summaryRecyclerView.layoutManager = linearLayoutManger

                val dynamicListAdapter = DynamicListAdapter(
                    {
                        // Tile clicks go through the view model as a DynamicTileClick intention
                        // rather than being handled in the adapter.
                        viewModel.onIntention(HomeBuyingSummary.HomeBuyingSummaryIntention.DynamicTileClick(it))
                    }, dynamicTilesPanelContents
                )
                viewBinding.summaryRecyclerView.isVisible = true
                viewBinding.summaryRecyclerView.adapter = dynamicListAdapter
            }
        }
    }

    /**
     * Calling this again replaces the composable's content instead of stacking tiles, unlike the
     * view-based next-step path.
     */
    private fun showHomeInNudgeTile(viewState: HomeInNudgeTileContent, applicationNumber: String) {
        viewBinding.homeInNudgeTile.apply {
            setContent {
                HomeInNudgeTileComposable(
                    homeInNudgeTileContent = viewState,
                    onIntention = this@HomeBuyingSummaryFragment,
                    applicationNumber = applicationNumber
                )
            }
            show()
        }
    }

    internal fun showHomeInNudgeTileConfirmationDialog(confirmationInfo: HomeInNudgeTileConfirmationContent) {
        // Dialog id 104 and action ids 101 (remind me later), 102 (delete) and 103 (cancel) must
        // match what this fragment's DialogHandler callback checks. Changing one side alone breaks
        // the button routing.
        DialogActions.newInstance(
            104,
            title = confirmationInfo.title,
            buttonActions = listOf(
                DialogAction(
                    actionId = 101,
                    actionOptionalData = bundleOf(
                        "BUNDLE_HOME_IN_NUDGE_TILE_INTERACTION_KEY" to confirmationInfo.remindMeLaterCta.interactionKey
                    ),
                    buttonText = confirmationInfo.remindMeLaterCta.ctaText
                ),
                DialogAction(
                    actionId = 102,
                    actionOptionalData = bundleOf(
                        "BUNDLE_HOME_IN_NUDGE_TILE_INTERACTION_KEY" to confirmationInfo.deleteCta.interactionKey
                    ),
                    buttonText = confirmationInfo.deleteCta.ctaText
                ),
                DialogAction(
                    actionId = 103,
                    buttonText = confirmationInfo.cancelCta.ctaText
                )
            )
        ).show(this)

    }

    /*home saver next step*/
    private fun showHomeSaverNextStepTile(
        nextStepCard: DynamicTilePanelContent,
        isComposeUpliftEnabled: Boolean
    ) {
        if (isComposeUpliftEnabled) {
            viewBinding.homeSaverNextStepComposeTile.apply {
                setContent {
                    HomeSaverNextStepContent(
                        dynamicTilePanelContent = nextStepCard,
                        featureListener = this@HomeBuyingSummaryFragment
                    )
                }
                show()
            }
        } else {
            viewBinding.homeSaverFirstNextStepCard.show()
            val nextStepCardView = NextStepCardsView(requireActivity()).apply {
                layoutParams = panelLayoutParams
                setNextSteps(nextStepCard) {
                    viewModel.onIntention(HomeBuyingSummary.HomeBuyingSummaryIntention.NextStepTileClick(it))
                }
            }
            // addView appends without clearing homeSaverFirstNextStepCard first, so each call with
            // the flag off adds another card view. The calculator path below removes the old views
            // before adding.
            viewBinding.homeSaverFirstNextStepCard.addView(nextStepCardView)
        }
    }

    /*home seeker calculators*/
    private fun showHomeSeekerCalculatorView(
        homeSaverCalculations: HomeSaverCalculations,
        composeUpliftEnabled: Boolean
    ) {
        if (composeUpliftEnabled) {
            viewBinding.homeSeekerCalculatorsComposeTile.apply {
                setContent {
                    HomeSeekerCalculatorContent(
                        homeSaverCalculations = homeSaverCalculations,
                        fragmentListener = this@HomeBuyingSummaryFragment
                    )
                }
                show()
            }
        } else {
            viewBinding.homeSeekerCalculatorsLayout.show()
            viewBinding.homeSeekerCalculators.show()
            // The placeholder is hidden once real calculations arrive; the layout and the card
            // container are both shown because the container sits inside the layout.
            viewBinding.homeSeekerCalculatorsPlaceHolder.hide()
            val homeSaverCalculatorsCardView =
                HomeSaverCalculatorsCardView(requireActivity()).apply {
                    setHomeSeekerCalculations(homeSaverCalculations) {
                        viewModel.onIntention(
                            HomeBuyingSummary.HomeBuyingSummaryIntention.NavigateToUrl(
                                url = it.url,
                                interactedStateInteractionKey = it.interactedStateInteractionKey,
                                actionType = HomeBuyingSummary.TileActionType.Calculator
                            )
                        )
                    }
                }
            // removeAllViews runs before addView, so repeated view states keep exactly one
            // calculator card in the container.
            viewBinding.homeSeekerCalculators.run {
                removeAllViews()
                addView(homeSaverCalculatorsCardView)
            }
        }
    }

    private fun showInEligibleView(viewState: HomeBuyingSummary.HomeBuyingSummaryViewState.InEligibleViewState) {
        // The appointment tile is shown only for a Loaded panel; any other panel state leaves the
        // tile as it was, without hiding it.
        if (viewState.appointmentPanel is HomeBuyingSummary.AppointmentPanel.Loaded) {
            showAppointmentTile(
                viewState.appointmentPanel.calendaringAppointmentContent,
                viewState.appointmentPanel.appointmentInfoContent,
                viewState.appointmentPanel.appointmentTileMappedContent,
            )
        }
        // Any personalisation state other than Show maps to INVALID. The value is computed here
        // but not used later in this method.
        val personalisationGoalType =
            if (viewState.personalisationChangeGoalState is HomeBuyingSummary.PersonalisationChangeGoalState.Show) {
                viewState.personalisationChangeGoalState.goalType
            } else {
                PersonalisationGoalType.INVALID
            }

        // The order of these calls matters wherever one tile reads another's visibility.
        // showDynamicInfoTiles reads propertyInsightCompose, yet the property panel is drawn after
        // it below. Moving calls around can change which dividers appear.
        showCalculatorPanelViewStates(viewState.calculatorPanelState)
        showApplyOnlineTile(viewState.applyOnlinePanel)

        // Nullable sections are skipped when absent, leaving whatever those views last showed.
        viewState.coPilotEntryPoint?.let { showCoPilotEntryPoint(it) }

        viewState.homeSaverNextStep?.let {
            showHomeSaverNextStepTile(
                it.dynamicTilePanelContent,
                it.isComposeUpliftEnabled
            )
        }

        showConnectWithUsTile(viewState.connectWithUsPanelState, viewState.appointmentPanel)
        /*dynamic tile*/
        viewState.dynamicTiles?.let {
            showDynamicInfoTiles(
                it.hubContent,
                it.additionalInfoHeader,
                it.isComposeUpliftEnabled
            )
        }
        showBrokerPanelViewSates(viewState.brokerPanelState, viewState.appointmentPanel)
        showPropertyPanelViewSates(viewState.propertyPanel)
        showDigitalConsentTile(viewState.digitalConsentUiState)
        viewState.digitalApplicationPanel?.let { showDigitalApplicationPanel(it) }
        // Onboarding is triggered after all the tiles are set up, so it runs against the fully
        // built summary.
        onBoardingHomeHubToHomeScreen(viewState.needToOnBoard, viewState.feedbackState)
        showPersonalisationChangeGoalTile(viewState.personalisationChangeGoalState)
        showPersonalisationExploreProductsTile(viewState.personalisationExploreProductsState)
    }

    /**
     * The lender detail is always opened with isNavigatedFromLifestreamExternalPartner set to
     * false from this screen. It is a no-op outside HomeBuyingCompanionActivity.
     */
    private fun showLenderDetailCompose(
        lenderDetail: Lender,
        calendaringAppointmentContent: CalendaringAppointmentContent,
        appointmentInfoContent: AppointmentInfoContent,
        lenderInfoContent: LenderInfoContent,
        applicationStatus: ApplicationStatus
    ) {
        (activity as? HomeBuyingCompanionActivity)?.navigateToLenderDetailCompose(
            isNavigatedFromLifestreamExternalPartner = false,
            lenderDetail = lenderDetail,
            calendaringAppointmentContent = calendaringAppointmentContent,
            appointmentInfoContent = appointmentInfoContent,
            lenderInfoContent = lenderInfoContent,
            applicationStatus = applicationStatus
        )
    }

    private fun showMvpTracker(viewState: HomeBuyingSummary.ApplicationTrackerState.MVPTrackerState) {
        viewBinding.apply {
            if (viewState.isComposeUpliftEnabled) {
                // Reads the appointment tile's visibility at build time, so the appointment tile
                // must already be shown or hidden before this runs. showInEligibleView, for
                // example, shows the appointment tile first.
                val isRemoveSummaryPageDivider =
                    viewBinding.appointmentTile.visibility == View.GONE
                compactTrackerComposeTile.apply {
                    setContent {
                        MvpTrackerContent(
                            isRemoveSummaryPageDivider = isRemoveSummaryPageDivider,
                            viewState = viewState,
                            featureListener = this@HomeBuyingSummaryFragment
                        )
                    }
                    show()
                }
            } else {
                // On the non-compose path the summary panel and both strategic placeholders are
                // hidden, so only the detailed status panel stays on screen.
                showApplicationPanelLayout()
                applicationStatusPanel.isVisible = true
                applicationStatusSummaryPanel.hide()
                windowStrategicPlaceHolder.hide()
                windowStrategicTileErrorPlaceHolder.hide()
                // An application in transition gets the hard-stop content, which takes no click
                // listener and no broker flag. Otherwise the normal content is used, with this
                // fragment as the item click listener.
                if (viewState.details.isInTransition)
                    applicationStatusPanel.setApplicationStatusHardStopContent(
                        content = viewState.appStatusTrackerContent,
                        applicationDetails = viewState.details
                    )
                else
                    applicationStatusPanel.setApplicationStatusContent(
                        content = viewState.appStatusTrackerContent,
                        listener = this@HomeBuyingSummaryFragment,
                        applicationDetails = viewState.details,
                        isBrokerApplication = viewState.isBrokerApplication
                    )
            }
        }
    }
}
