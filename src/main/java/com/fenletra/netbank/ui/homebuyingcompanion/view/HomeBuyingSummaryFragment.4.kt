package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.os.Bundle
import android.view.View
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentTileMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CancelCtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ErrorContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.AppointmentPanel
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.BrokerPanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.BrokerPanelState.ConnectWithUsBrokerAssignedState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.BrokerPanelState.ConnectWithUsBrokerGenericState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.BrokerPanelState.EmptyBrokerPanel
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.CalculatorPanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.CalculatorPanelState.EmptyCalculatorPanel
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.CalculatorPanelState.HomeSaverGenericCalculatorState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.CalculatorPanelState.HomeSaverShimmerState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.CalculatorPanelState.HomeSaverSuccessState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.CalculatorPanelState.HomeSeekerAndPurchaserGenericCalculatorState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.CalculatorPanelState.HomeSeekerAndPurchaserShimmerState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.CalculatorPanelState.HomeSeekerAndPurchaserSuccessState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.CoPilotEntryPoint
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryEvent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryViewState
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.ApplicationStatusPanelView
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.SummaryDetailView
import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint
class HomeBuyingSummaryFragment :
    BaseFragment<HomeBuyingSummaryViewState, HomeBuyingSummaryEvent, HomeBuyingSummaryIntention,
        HomeBuyingSummaryViewModel>(), DialogHandler, ApplicationStatusPanelView.ItemClickListener,
    SummaryDetailView.ItemClickListener {

    private var cancelAppointmentActionDialog: DialogActions? = null

    /**
     * Assigned only when an error is shown, so reading it before the first error throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cancelAppointmentError: DialogAlert

    /**
     * Tracks whether a cancellation is in progress or done. It is atomic because dialog callbacks
     * and state updates may touch it from different paths.
     */
    private val appointmentCancelled = AtomicBoolean()

    private fun showApprovedView(viewState: HomeBuyingSummaryViewState.ApprovedViewState) {
        // The appointment tile is drawn only once its content is Loaded. In any other panel state
        // this step is skipped rather than cleared.
        if (viewState.appointmentPanel is AppointmentPanel.Loaded) {
            showAppointmentTile(
                viewState.appointmentPanel.calendaringAppointmentContent,
                viewState.appointmentPanel.appointmentInfoContent,
                viewState.appointmentPanel.appointmentTileMappedContent)
        }
        showCalculatorPanelViewStates(viewState.calculatorPanelState)
        // The CoPilot card is optional. When it is null, the view keeps whatever visibility it had
        // before.
        viewState.coPilotEntryPoint?.let {
            showCoPilotEntryPoint(it)
        }
        // The connect-with-us tile also receives the appointment panel, since its content can
        // depend on appointment data.
        showConnectWithUsTile(viewState.connectWithUsPanelState, viewState.appointmentPanel)
        viewState.dynamicTiles?.let {
           showDynamicInfoTiles(it.hubContent, it.additionalInfoHeader, it.isComposeUpliftEnabled)
        }
        showApplicationTrackerTile(viewState.applicationTrackerState)
        // Broker panel drawing runs after the connect-with-us tile. Both write to
        // connectWithUsTile, so the later call decides what ends up in it.
        showBrokerPanelViewSates(viewState.brokerPanelState, viewState.appointmentPanel)
        showPropertyPanelViewSates(viewState.propertyPanel)
        // Onboarding and feedback handling runs last, after every tile has been drawn.
        onBoardingHomeHubToHomeScreen(viewState.needToOnBoard, viewState.feedbackState)
    }

    private fun showAsyncMessagingTile(
        asyncMessagingTileContent: CtaContent,
        headerTitle: String,
        isComposeUpliftEnabled: Boolean
    ) {
        val viewBinding = getViewBinding()
        // The async messaging tile takes the place of the connect-with-us tile, so the latter is
        // hidden to keep both from showing.
        viewBinding.connectWithUsTile.visibility = View.GONE
        viewBinding.asyncMessagingTile.visibility = View.VISIBLE
        viewBinding.asyncMessagingTile.setContent {
            AsyncMessageTileLambda(
                asyncMessagingTileContent,
                headerTitle,
                isComposeUpliftEnabled,
                this@HomeBuyingSummaryFragment
            )
        }
    }

    private fun showBrokerDetailCompose(
        brokerName: String,
        companyName: String,
        contactDetails: ContactDetails,
        brokerInfoContent: BrokerInfoContent,
        appointmentInfoContent: AppointmentInfoContent,
        calendaringAppointmentContent: CalendaringAppointmentContent,
        applicationStatus: ApplicationStatus
    ) {
        (activity as? HomeBuyingCompanionActivity)?.navigateToBrokerDetailCompose(
            brokerName = brokerName,
            companyName = companyName,
            contactDetails = contactDetails,
            brokerInfoContent = brokerInfoContent,
            appointmentInfoContent = appointmentInfoContent,
            calendaringAppointmentContent = calendaringAppointmentContent,
            applicationStatus = applicationStatus
        )
    }

    private fun showBrokerPanelViewSates(
        viewState: BrokerPanelState,
        appointmentPanel: AppointmentPanel
    ) {
        when (viewState) {
            is ConnectWithUsBrokerAssignedState -> {
                // The assigned-broker tile needs calendaring and appointment info from the
                // appointment panel. Until that panel is Loaded, nothing is drawn, not even the
                // title.
                if (appointmentPanel is AppointmentPanel.Loaded) {
                    showConnectWithUsTitle(viewState.tileTitle, viewState.isComposeUpliftEnabled)
                    showConnectWithUsBrokerAssignedTile(viewState.brokerName,
                        viewState.brokerTitle,
                        viewState.bubbleText,
                        viewState.isBrokerDetailsAvailable,
                        viewState.brokerInfoContent,
                        viewState.contactDetails,
                        viewState.companyName,
                        appointmentPanel.calendaringAppointmentContent,
                        appointmentPanel.appointmentInfoContent,
                        viewState.applicationStatus,
                        viewState.tileTitle,
                        viewState.isComposeUpliftEnabled)
                }
            }
            is ConnectWithUsBrokerGenericState -> {
                showConnectWithUsTitle(viewState.tileTitle, viewState.isComposeUpliftEnabled)
                showConnectWithUsBrokerGenericTile(viewState.bubbleText, viewState.tileTitle,
                    viewState.isComposeUpliftEnabled)
            }
            // No broker tile is wanted in this state, so nothing is drawn or hidden here.
            EmptyBrokerPanel -> {
            }
        }
    }

    private fun showCalculatorPanelViewStates(viewState: CalculatorPanelState) {
        when (viewState) {
            is HomeSaverGenericCalculatorState -> {
                hideCalculatorsPlaceHolderView(viewState.isComposeUpliftEnabled)
                setHomeSaverGenericCalculators(viewState.homeSaverContent,
                    viewState.personalisationGoalType, viewState.isComposeUpliftEnabled)
            }
            is HomeSeekerAndPurchaserGenericCalculatorState -> {
                hideCalculatorsPlaceHolderView(viewState.isComposeUpliftEnabled)
                setHomeSeekerAndPurchaserAndGenericCalculators(viewState.homeSaverContent,
                        viewState.isComposeUpliftEnabled)
            }
            is HomeSaverSuccessState -> {
                // isComposeUpliftEnabled is passed twice, in the fourth and sixth positions. The
                // order must match the target's parameter list.
                setHomeSaverCalculatorsView(viewState.homeSaverCalculations,
                    viewState.homeSaverContent, viewState.shouldShowAppointmentNudge,
                    viewState.isComposeUpliftEnabled, viewState.personalisationGoalType,
                    viewState.isComposeUpliftEnabled)
            }
            is HomeSeekerAndPurchaserSuccessState ->
                showHomeSeekerCalculatorView(viewState.homeSaverCalculations,
                    viewState.isComposeUpliftEnabled)
            is HomeSaverShimmerState -> {
                // The appointment nudge is hidden while placeholders load, so it does not show
                // beside shimmer content.
                getViewBinding().bookAppointmentNudge.visibility = View.GONE
                showCalculatorPlaceHolderForHomeSaver(viewState.isComposeUpliftEnabled)
            }
            is EmptyCalculatorPanel -> {
                hideCalculatorsPlaceHolderView(viewState.isComposeUpliftEnabled)
            }
            is HomeSeekerAndPurchaserShimmerState -> {
                // Same as the home saver shimmer state: the nudge is hidden until real
                // calculations arrive.
                getViewBinding().bookAppointmentNudge.visibility = View.GONE
                showCalculatorPlaceHolderForSeekerAndPurchaser(viewState.isComposeUpliftEnabled)
            }
        }
    }

    private fun showCalculatorPlaceHolderForHomeSaver(composeUpliftEnabled: Boolean) {
        // With the Compose uplift on, the placeholder is drawn in the Compose tile. Otherwise the
        // legacy views are toggled: placeholder and container shown, real calculators hidden.
        if (composeUpliftEnabled) {
            val homeSaverCalculatorsComposeTile = getViewBinding().homeSaverCalculatorsComposeTile
            homeSaverCalculatorsComposeTile.setContent {
                HomeSaverCalculatorsPlaceholderLambda(homeSaverCalculatorsComposeTile)
            }
        } else {
            with(getViewBinding()) {
                homeSaverCalculatorsPlaceHolder.show()
                homeSaverCalculators.show()
                calculators.hide()
            }
        }
    }

    private fun showCalculatorPlaceHolderForSeekerAndPurchaser(composeUpliftEnabled: Boolean) {
        // Mirrors the home saver placeholder logic, but for the seeker and purchaser views.
        if (composeUpliftEnabled) {
            val homeSeekerCalculatorsComposeTile = getViewBinding().homeSeekerCalculatorsComposeTile
            homeSeekerCalculatorsComposeTile.setContent {
                HomeSeekerCalculatorsPlaceholderLambda(
                    homeSeekerCalculatorsComposeTile)
            }
        } else {
            with(getViewBinding()) {
                homeSeekerCalculatorsPlaceHolder.show()
                homeSeekerCalculatorsLayout.show()
                homeSeekerCalculators.hide()
            }
        }
    }

    @Suppress("LongParameterList")
    internal fun showCancelAppointmentDialog(
        cancelCtaContent: CancelCtaContent,
        appointmentId: String,
        calendaringAppointmentContent: CalendaringAppointmentContent,
        appointmentInfoContent: AppointmentInfoContent,
        appointmentTileMappedContent: AppointmentTileMappedContent
    ) {
        val bundle = Bundle().apply {
            putString("BUNDLE_APPOINTMENT_ID", appointmentId)
            putString(
                "BUNDLE_CTA_YES_INTERACTION_KEY", cancelCtaContent.confirmation.yesCta.interactionKey
            )
            putString(
                "BUNDLE_CTA_NO_INTERACTION_KEY", cancelCtaContent.confirmation.noCta.interactionKey
            )
            putParcelable("BUNDLE_CANCEL_ERROR_CONTENT_KEY", cancelCtaContent.error)
            putParcelable("BUNDLE_APPOINTMENT_PANEL_APPOINTMENTS", calendaringAppointmentContent)
            putParcelable("BUNDLE_APPOINTMENT_PANEL_APPOINTMENT_INFO", appointmentInfoContent)
            putParcelable(
                "BUNDLE_APPOINTMENT_PANEL_APPOINTMENT_TILE_MAPPED_CONTENT",
                appointmentTileMappedContent
            )
        }
        // Dialog request code 1009 and action codes 1100 (yes) and 1110 (no) are what the
        // DialogHandler callbacks match on. Changing any of them here means changing the matching
        // branch as well, or the choice is silently ignored.
        cancelAppointmentActionDialog = DialogActions.newInstance(
            1009,
            bundle,
            cancelCtaContent.title,
            description = cancelCtaContent.confirmation.title,
            actions = listOf(DialogAction(
                1100,
                title = cancelCtaContent.confirmation.yesCta.ctaText,
            ), DialogAction(
                1110,
                title = cancelCtaContent.confirmation.noCta.ctaText
            )))
        // The dialog is shown with this fragment as target, so the button callbacks come back
        // through this fragment's DialogHandler.
        cancelAppointmentActionDialog?.show(this)
    }

    private fun showCancelAppointmentError(errorContent: ErrorContent) {
        // Clears the cancelled flag before showing the error, so a later cancel attempt is not
        // treated as already done.
        appointmentCancelled.set(false)
        // Request code 1112 and the OK action code 1113 identify this alert in the DialogHandler
        // callbacks. They must stay distinct from the confirmation dialog's codes.
        cancelAppointmentError = DialogAlert.newInstance(
            1112,
            title = errorContent.title,
            description = errorContent.subTitle,
            primaryAction = DialogAction(
                1113, title = errorContent.okCta.ctaText))
        cancelAppointmentError.show(this)
    }

    private fun showCoPilotEntryPoint(coPilotCard: CoPilotEntryPoint) {
        val viewBinding = getViewBinding()
        viewBinding.coPilotEntryPoint.visibility = View.VISIBLE
        viewBinding.coPilotEntryPoint.setContent {
            CoPilotEntryPointLambda(coPilotCard, this@HomeBuyingSummaryFragment)
        }
    }

    /**
     * Follows the same sequence as the approved view, but also draws the HomeIn nudge and digital
     * consent tiles, which only this state carries.
     */
    private fun showConditionallyPreApprovalAndApprovalView(
        viewState: HomeBuyingSummaryViewState.ConditionallyPreApprovalAndApprovalViewState
    ) {
        if (viewState.appointmentPanel is AppointmentPanel.Loaded) {
            showAppointmentTile(
                viewState.appointmentPanel.calendaringAppointmentContent,
                viewState.appointmentPanel.appointmentInfoContent,
                viewState.appointmentPanel.appointmentTileMappedContent)
        }
        showCalculatorPanelViewStates(viewState.calculatorPanelState)
        viewState.coPilotEntryPoint?.let {
            showCoPilotEntryPoint(it)
        }
        showConnectWithUsTile(viewState.connectWithUsPanelState, viewState.appointmentPanel)
        viewState.dynamicTiles?.let {
            showDynamicInfoTiles(it.hubContent, it.additionalInfoHeader, it.isComposeUpliftEnabled)
        }
        // The HomeIn nudge is optional. When it is absent, the tile is left as it was.
        viewState.homeInNudgeTile?.let {
            showHomeInNudgeTile(it.homeInNudgeTile, it.applicationNumber)
        }
        showApplicationTrackerTile(viewState.applicationTrackerState)
        showBrokerPanelViewSates(viewState.brokerPanelState, viewState.appointmentPanel)
        showDigitalConsentTile(viewState.digitalConsentUiState)
        showPropertyPanelViewSates(viewState.propertyPanel)
        onBoardingHomeHubToHomeScreen(viewState.needToOnBoard, viewState.feedbackState)
    }

    private fun showConnectWithUsBrokerAssignedTile(
        brokerName: String,
        brokerTitle: String,
        bubbleText: String,
        isBrokerDetailsAvailable: Boolean,
        brokerInfoContent: BrokerInfoContent,
        contactDetails: ContactDetails,
        companyName: String,
        calendaringAppointmentContent: CalendaringAppointmentContent,
        appointmentInfoContent: AppointmentInfoContent,
        applicationStatus: ApplicationStatus,
        tileTitle: String,
        isComposeUpliftEnabled: Boolean
    ) {
        // Visibility is set before content, so the tile shows as soon as the composition runs.
        // This also undoes any GONE set by the async messaging tile.
        getViewBinding().connectWithUsTile.visibility = View.VISIBLE
        getViewBinding().connectWithUsTile.setContent {
            ConnectWithUsBrokerAssignedLambda(
                brokerName = brokerName,
                brokerTitle = brokerTitle,
                bubbleText = bubbleText,
                isBrokerDetailAvailable = isBrokerDetailsAvailable,
                tileTitle = tileTitle,
                isComposeUpliftEnabled = isComposeUpliftEnabled,
                appointmentInfoContent = appointmentInfoContent,
                contactDetails = contactDetails,
                itemClickListener = this,
                companyName = companyName,
                brokerInfoContent = brokerInfoContent,
                calendaringAppointmentContent = calendaringAppointmentContent,
                applicationStatus = applicationStatus
            )
        }
    }

}
