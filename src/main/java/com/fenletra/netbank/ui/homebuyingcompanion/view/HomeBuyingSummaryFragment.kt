/*
 * Renders the home-buying summary hub and sends the user's taps back to the view model as
 * intentions. The view model pushes one of three populated view states. handleViewState routes
 * each to showInEligibleView, showApprovedView or showConditionallyPreApprovalAndApprovalView, and
 * each of those calls a fixed sequence of show* methods, one per panel. Every panel sub-state
 * carries an isComposeUpliftEnabled flag that chooses between a Compose tile and the older
 * view-based layout in the same binding. Several methods read the visibility of tiles drawn
 * earlier in the same pass to pick margins, so the order of calls in the show*View methods
 * matters. One-off events arrive through handleEvent, and dialog results come back through
 * onDialogActionClicked, keyed by numeric dialog and action ids.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeSaverCalculatorType
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.CalculatorTile
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.FragmentHomeBuyingSummaryBinding
import com.fenletra.netbank.ui.homebuyingcompanion.navigation.HomeBuyingSummaryNavUtils
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.ApplicationStatusPanelView
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.SecondNextStepCardView
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.SummaryDetailView
import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingSummaryViewModel
import com.fenletra.widgets.AnimUtils
import com.squareup.picasso.Picasso
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.fenletra.honeycomb.extensions.show
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverCalculations
import com.fenletra.netbank.ui.animationextension.AnimHelper
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.FeedbackState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryEvent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.NavigateToUrl
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryViewState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.PropertyStatus
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.TileActionType.Calculator
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.HomeSaverCalculatorsCardView
import dagger.hilt.android.AndroidEntryPoint
import android.view.accessibility.AccessibilityEvent
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplyNowTypeInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentTileMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverAppointmentNudgeInfo
import com.fenletra.netbank.feature.category.Category
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.PropertyInsightsView
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerInfoContent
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
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ContactAnExpertContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DigitalLoanInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderPanelContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.ConnectWithUsPanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.DigitalApplicationPanel
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileConfirmationContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.NextStepCardsView
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.ApplicationTrackerState.AppStrategicTracker
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.PersonalisationChangeGoalState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.PersonalisationExploreProductsState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.PropertyPanelState
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.PurchasePropertyCardView
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.DigiConsentShimmer
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.PurchasePropertyShimmer
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.updatePadding
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicActionsContent

/**
 * Takes three callback roles at once. The two ItemClickListener interfaces receive tracker and
 * contact taps, and DialogHandler receives the result of every dialog shown with show(this). Most
 * routes end in viewModel.onIntention. Beyond the view binding, the fragment keeps only the two
 * dialog references and the cancellation flag below.
 */
class HomeBuyingSummaryFragment :
    Hilt_HomeBuyingSummaryFragment<
            HomeBuyingSummary.HomeBuyingSummaryViewState,
            HomeBuyingSummary.HomeBuyingSummaryEvent,
            HomeBuyingSummary.HomeBuyingSummaryIntention,
            HomeBuyingSummaryViewModel
        >(),
    ApplicationStatusPanelView.ItemClickListener,
    SummaryDetailView.ItemClickListener,
    DialogHandler {

    // Kept so the yes (1100) and no (1110) branches of onDialogActionClicked can dismiss the
    // confirmation themselves. It is replaced on each showCancelAppointmentDialog call and is null
    // before the first one, in which case the dismiss calls do nothing.
    private var cancelAppointmentActionDialog: DialogActions? = null

    // Set by showCancelAppointmentError and dismissed when its single action 1113 comes back
    // through onDialogActionClicked under dialog id 1112.
    private var cancelAppointmentError: DialogAlert? = null

    // In the code shown it serves only the NavigateToDeepLink event; other navigation goes through
    // HomeBuyingCompanionActivity.
    @Inject
    internal lateinit var navUtil: HomeBuyingSummaryNavUtils

    // Handed to each PurchasePropertyCardView built in the view-based purchase property path, for
    // image loading.
    @Inject
    lateinit var picasso: Picasso

    // Assigned in onCreateView from the inflated layout. Every show* and hide* method reaches its
    // views through this property, so they rely on onCreateView having run.
    private var viewBinding: FragmentHomeBuyingSummaryBinding by viewBinding()

    // Scoped to this fragment by viewModels(), so it survives configuration changes. It receives
    // every intention sent from tiles, listeners and dialogs.
    public override val viewModel: HomeBuyingSummaryViewModel by viewModels()

    // Holds a pending cancellation announcement. It is set to true only in the confirm branch of
    // dialog 1009 while TalkBack is on. showAppointmentTile or hideAppointmentTileViews read and
    // clear it with getAndSet(false), so the message is spoken once. showCancelAppointmentError
    // clears it, so the redraw after a failed cancellation does not announce it.
    private val appointmentCancelled: AtomicBoolean = AtomicBoolean(false)

    // Routes each one-off event from the view model to a single action, mostly navigation through
    // the host activity or a dialog. Because the when is used as an expression, it must cover
    // every event type, so adding an event needs a branch here.
    override fun handleEvent(event: HomeBuyingSummary.HomeBuyingSummaryEvent) =
        when (event) {
            is HomeBuyingSummary.HomeBuyingSummaryEvent.NavigateToDeepLink ->
                navUtil.openDeepLink(event.url)
            is HomeBuyingSummary.HomeBuyingSummaryEvent.ShowApplyOnlineBottomSheet ->
                showApplyOnlineBottomSheet(event.homeSaverContent)
            is HomeBuyingSummary.HomeBuyingSummaryEvent.ShowStrategicAppStatusTrackerDetails ->
                showStrategicAppStatusTrackerDetails(
                    event.applicationNumber,
                    event.lenderDetails,
                    event.trackerHeaderInfo,
                    event.isDigiRefiApplication
                )
            is HomeBuyingSummary.HomeBuyingSummaryEvent.CloseAppointmentNudgeTile ->
                closeAppointmentNudgeTile(event.isComposeUpliftEnabled)
            is HomeBuyingSummary.HomeBuyingSummaryEvent.ShowDocument ->
                showDocument(event.document)
            is HomeBuyingSummary.HomeBuyingSummaryEvent.CancelAppointmentError ->
                showCancelAppointmentError(event.errorContent)
            is HomeBuyingSummary.HomeBuyingSummaryEvent.ShowLenderDetailCompose ->
                showLenderDetailCompose(
                    event.lender,
                    event.calendaringAppointmentContent,
                    event.appointmentInfoContent,
                    event.lenderInfoContent,
                    event.applicationStatus
                )
            is HomeBuyingSummary.HomeBuyingSummaryEvent.ShowBrokerDetailCompose ->
                showBrokerDetailCompose(
                    event.brokerName,
                    event.companyName,
                    event.contactDetails,
                    event.brokerInfoContent,
                    event.appointmentInfoContent,
                    event.calendaringAppointmentContent,
                    event.applicationStatus
                )
            is HomeBuyingSummary.HomeBuyingSummaryEvent.ShowPersonalisation ->
                showPersonalisation(event)
            is HomeBuyingSummary.HomeBuyingSummaryEvent.PropertyInsightsUpliftClick ->
                showPropertyInsights(event.infoContent)
        }

    // Entry point for every rendered view state. Initial draws nothing, and UnexpectedError hands
    // over to the host activity's error screen. Each of the three populated states re-runs its
    // whole panel sequence, so the same state arriving twice calls every show* method again
    // against views that may already hold content.
    @Suppress("ComplexMethod", "LongMethod")
    override fun handleViewState(viewState: HomeBuyingSummary.HomeBuyingSummaryViewState) =
        when (viewState) {
            HomeBuyingSummary.HomeBuyingSummaryViewState.Initial -> Unit
            HomeBuyingSummary.HomeBuyingSummaryViewState.UnexpectedError -> {
                (activity as? HomeBuyingCompanionActivity)?.navigateToErrorScreen()
            }
            is HomeBuyingSummary.HomeBuyingSummaryViewState.InEligibleViewState -> {
                showInEligibleView(viewState)
            }
            is HomeBuyingSummary.HomeBuyingSummaryViewState.ApprovedViewState -> {
                showApprovedView(viewState)
            }
            is HomeBuyingSummary.HomeBuyingSummaryViewState.ConditionallyPreApprovalAndApprovalViewState -> {
                showConditionallyPreApprovalAndApprovalView(viewState)
            }
        }

    // Hides whichever nudge variant was drawn. showAppointmentNudgeTile puts the Compose variant
    // in appointmentNudgeComposeTile and the view-based card in bookAppointmentNudge, so the flag
    // must match the one used to show it.
    private fun closeAppointmentNudgeTile(isComposeUpliftEnabled: Boolean) {
        if (isComposeUpliftEnabled) {
            viewBinding.appointmentNudgeComposeTile.hide()
        } else {
            viewBinding.bookAppointmentNudge.visibility = View.GONE
        }
    }

    // In the view-based path this hides purchasePropertyPlaceHolder alone; purchasePropertyLayout
    // and its children keep their current visibility.
    private fun disablePropertyPanel(isComposeUpliftEnabled: Boolean) {
        if (isComposeUpliftEnabled) viewBinding.purchasePropertyComposeTile.hide()
        else viewBinding.purchasePropertyPlaceHolder.hide()
    }

    // Narrows the home saver calculators to the ones relevant for the customer's goal
    private fun getApplicableCalculators(
        homeSaverContent: HomeSaver,
        personalisationGoalType: PersonalisationGoalType?
    ): List<CalculatorTile> {
        // Example: with tiles [BORROWING_CALCULATOR, REFINANCE_CALCULATOR, REPAYMENTS_CALCULATOR,
        // UPFRONT_COSTS_CALCULATOR], REFINANCE keeps [REFINANCE_CALCULATOR,
        // REPAYMENTS_CALCULATOR]. BUY_PROPERTY keeps [BORROWING_CALCULATOR, REPAYMENTS_CALCULATOR,
        // UPFRONT_COSTS_CALCULATOR], in source order. Null and every other goal, JUST_BROWSING
        // included, return the list unfiltered.
        return when (personalisationGoalType) {
            PersonalisationGoalType.REFINANCE -> homeSaverContent.homeSaverCalculator.calculators
                .filter { tile ->
                    tile.calculatorType == HomeSaverCalculatorType.REFINANCE_CALCULATOR ||
                        tile.calculatorType == HomeSaverCalculatorType.REPAYMENTS_CALCULATOR
                }
            PersonalisationGoalType.BUY_PROPERTY -> homeSaverContent.homeSaverCalculator.calculators
                .filter { tile ->
                    tile.calculatorType == HomeSaverCalculatorType.BORROWING_CALCULATOR ||
                        tile.calculatorType == HomeSaverCalculatorType.REPAYMENTS_CALCULATOR ||
                        tile.calculatorType == HomeSaverCalculatorType.UPFRONT_COSTS_CALCULATOR
                }
            else -> {
                homeSaverContent.homeSaverCalculator.calculators
            }
        }
    }

    // Reads the name stored by newInstance. It returns null when the fragment has no arguments or
    // none under that key.
    internal fun getCustomerName(): String? {
        return arguments?.getString("customerName")
    }

    // Reuses the SecondNextStepCardView at index 0 of nextStepCards when there is one, and
    // otherwise creates it and appends it. This keeps the home saver consent tile in a single card
    // across redraws. The title is set only when the card is created; a different title on a later
    // call is not applied.
    private fun getDigitalConsentPanelForHomeSaver(
        title: String?
    ): SecondNextStepCardView {
        var nextStepCard =
            (viewBinding.nextStepCards.getChildAt(0) as? SecondNextStepCardView)

        if (nextStepCard == null) {
            nextStepCard = SecondNextStepCardView(requireActivity()).apply {
                layoutParams = getPanelLayoutParams()
                title?.let {
                    setSecondCardTitle(title)
                }
                viewBinding.nextStepCards.addView(this)
            }
        }
        return nextStepCard
    }

    // Same reuse rule as the home saver variant, but inside applicationDigiConsentTile and with no
    // title.
    private fun getDigitalConsentPanelForHomeSeekerAndPurchaser(): SecondNextStepCardView {
        var nextStepCard =
            (viewBinding.applicationDigiConsentTile.getChildAt(0) as? SecondNextStepCardView)

        if (nextStepCard == null) {
            nextStepCard = SecondNextStepCardView(requireActivity()).apply {
                layoutParams = getPanelLayoutParams()
                viewBinding.applicationDigiConsentTile.addView(this)
            }
        }
        return nextStepCard
    }

    // Full width, wrapped height and a top margin of spacing1x, so cards stacked in a LinearLayout
    // are separated by that gap. For example, if spacing1x resolves to 8px, each card sits 8px
    // below the one before it.
    private fun getPanelLayoutParams(): LinearLayout.LayoutParams {
        val spacing = resources.getDimensionPixelOffset(R.dimen.spacing1x)
        return LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, spacing, 0, 0)
        }
    }

    // The view-based path hides both the outer applicationPanelLayout and the MVP
    // applicationStatusPanel; the Compose path has the single compact tracker tile.
    private fun hideApplicationStatusPanel(isComposeUpliftEnabled: Boolean) {
        if (isComposeUpliftEnabled) {
            viewBinding.compactTrackerComposeTile.hide()
        } else {
            viewBinding.applicationPanelLayout.visibility = View.GONE
            viewBinding.applicationStatusPanel.visibility = View.GONE
        }
    }

    // Does nothing unless the appointment tile layout is showing. When the application panel is
    // also visible, the tile views are hidden at the start of a slide-up animation on that panel,
    // so the panel moves into the freed space. With no visible panel there is nothing to animate,
    // and the views are hidden at once.
    private fun hideAppointmentTile() {
        if (viewBinding.appointmentTileLayout.isVisible) {
            val slideInUp = AnimationUtils.loadAnimation(
                context,
                com.fenletra.netbank.ui.base.R.anim.slide_in_up
            )

            slideInUp.setAnimationListener(
                object : AnimUtils.AnimationCallback() {
                    override fun onAnimationStart(animation: Animation?) {
                        hideAppointmentTileViews()

                        super.onAnimationStart(animation)
                    }

                    // Restores the panel's side margins once the slide-up has finished
                    override fun onAnimationEnd() {
                        val spacing = resources.getDimensionPixelOffset(R.dimen.spacing2x)
                        val params =
                            viewBinding.applicationPanelLayout.layoutParams as ConstraintLayout.LayoutParams
                        // Same margins as the no-appointment case of showApplicationPanelLayout:
                        // spacing2x left and right and no top gap, since no appointment tile
                        // remains above the panel.
                        params.setMargins(spacing, 0, spacing, 0)
                        viewBinding.applicationPanelLayout.layoutParams = params
                    }
                }
            )

            if (viewBinding.applicationPanelLayout.isVisible) {
                viewBinding.applicationPanelLayout.startAnimation(slideInUp)
            } else {
                hideAppointmentTileViews()
            }
        }
    }

    // Shared last step of hiding the appointment tile. When a TalkBack cancellation is pending,
    // the AccessibilityManager is asked to interrupt current feedback before the cancelled
    // message, so the result is heard promptly. The calculator margins are then recomputed,
    // because appointmentTileLayout is one of the views that
    // resetHomeSaverCalculatorDynamicMargins checks.
    private fun hideAppointmentTileViews() {
        if (appointmentCancelled.getAndSet(false)) {
            (requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.interrupt()
            viewBinding.appointmentTile.announceForAccessibility(
                getString(com.fenletra.netbank.ui.homebuyingcompanion.R.string.accessibility_appointment_cancelled)
            )
        }
        viewBinding.appointmentTile.hide(true)
        viewBinding.appointmentTileLayout.hide()

        resetHomeSaverCalculatorDynamicMargins()
    }

    companion object {
        const val DIALOG_PDF_VIEWER = 3299

        private const val KEY_CHECKLIST_MODIFIED = "checkListModified"

        /**
         * Builds the fragment with its arguments. pendingConsentId is stored only when it has
         * content, so reading that key later gives null for both a null and an empty id.
         * getCustomerName reads customerName back from here.
         */
        fun newInstance(
            isCheckListModified: Boolean,
            actionUrl: String,
            pendingConsentId: String?,
            customerName: String,
            feedbackWasShown: Boolean
        ): HomeBuyingSummaryFragment {
            return HomeBuyingSummaryFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_CHECKLIST_MODIFIED, isCheckListModified)
                    putString("actionUrl", actionUrl)
                    if (!pendingConsentId.isNullOrEmpty()) {
                        putString(
                            "pendingConsentId",
                            pendingConsentId
                        )
                    }
                    putString(
                        "customerName",
                        customerName
                    )
                    putBoolean(
                        "feedbackStatus",
                        feedbackWasShown
                    )
                }
            }
        }

        /**
         * Dialog id of the apply-online sheet. onDialogActionClicked matches it with the literal
         * 100, so the two must stay equal.
         */
        private const val DIALOG_REQUEST = 100

        /**
         * Key under which showApplyOnlineBottomSheet stores the first DynamicActionsContent.
         * onDialogActionClicked reads it back using the same string written as a literal.
         */
        private const val BUNDLE_APPLY_ONLINE_CTA_CONTENT_KEY = "BUNDLE_APPLY_ONLINE_CTA_CONTENT_KEY"
    }

    // Hides the loading placeholders together with the home saver and home seeker calculator
    // containers, in whichever UI path is active. The generic calculator states call it first and
    // then show again only what they need; EmptyCalculatorPanel calls it alone.
    private fun hideCalculatorsPlaceHolderView(isComposeUpliftEnabled: Boolean) {
        if (isComposeUpliftEnabled) {
            viewBinding.homeSaverCalculatorsComposeTile.hide()
            viewBinding.homeSeekerCalculatorsComposeTile.hide()
        } else {
            viewBinding.apply {
                homeSeekerCalculatorsPlaceHolder.hide()
                homeSeekerCalculatorsLayout.hide()
                homeSeekerCalculators.hide()
                homeSaverCalculatorsPlaceHolder.hide()
                homeSaverCalculators.hide()
                calculators.hide()
            }
        }
    }

    // Only the card at index 0 of nextStepCards is checked. If getDigitalConsentPanelForHomeSaver
    // never created that card, nothing happens.
    private fun hideDigitalConsentHomeSaver(isComposeUpliftEnabled: Boolean) {
        if (isComposeUpliftEnabled) {
            viewBinding.homeSaverDigiConsentComposeTile.hide()
        } else {
            (viewBinding.nextStepCards.getChildAt(0) as? SecondNextStepCardView)?.hidePrivacyConsentTile()
        }
    }

    // Mirrors hideDigitalConsentHomeSaver for the applicationDigiConsentTile container and its
    // Compose twin.
    private fun hideDigitalConsentHomeSeekerAndPurchaser(isComposeUpliftEnabled: Boolean) {
        if (isComposeUpliftEnabled) {
            viewBinding.applicationDigiConsentComposeTile.hide()
        } else {
            (viewBinding.applicationDigiConsentTile.getChildAt(0) as? SecondNextStepCardView)?.hidePrivacyConsentTile()
        }
    }

    // The fade only changes how the tile is drawn; the end listener sets it to GONE so it stops
    // taking space. Both the delete and remind-me-later actions of dialog 104 call this before the
    // view model hears of the choice.
    private fun hideHomeInNudgeTile() {
        val bottomSlideDown = AnimationUtils.loadAnimation(context, BaseResources.anim.fade_out_short).apply {
            setAnimationListener(AnimHelper.onAnimationEndListener { viewBinding.homeInNudgeTile.visibility = View.GONE })
        }
        viewBinding.homeInNudgeTile.startAnimation(bottomSlideDown)
    }

    // Onboarding takes precedence: when needToOnBoard is true, the feedback state is ignored for
    // this pass. Otherwise the toast appears only for ShowFeedback, with its afterDelay passed
    // through. Both calls need the host to be HomeBuyingCompanionActivity.
    private fun onBoardingHomeHubToHomeScreen(needToOnBoard: Boolean, feedbackState: FeedbackState) {
        if (needToOnBoard) {
            (activity as? HomeBuyingCompanionActivity)?.navigateToOnBoardingSpecsFragment()
        } else {
            if (feedbackState is FeedbackState.ShowFeedback) {
                (activity as? HomeBuyingCompanionActivity)?.showFeedbackToast(feedbackState.afterDelay)
            }
        }
    }

    // Passed as a method reference to PurchasePropertyCardView in showPurchasePropertyPanel. An
    // empty URL sends no intention; otherwise the click is reported with PropertyStatus.Purchased
    // and the given key, which may be null.
    fun onPurchasePropertyClicked(propertyUrl: String, interactionKey: String?) {
        if (propertyUrl.isNotEmpty()) viewModel.onIntention(
            HomeBuyingSummaryIntention.PropertyClick(
                propertyUrl,
                interactionKey,
                PropertyStatus.Purchased
            )
        )
    }

    // Adds the bottom system-bar or keyboard inset to the view's existing bottom padding, keeps
    // the top padding and zeroes the left and right padding.
    private fun onViewCreatedWindowInsets(
        fragment: HomeBuyingSummaryFragment, v: View, windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Requesting both inset types at once gives, on each side, the largest inset among them.
        // With the keyboard open, its height therefore replaces the navigation bar inset at the
        // bottom.
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
        v.setPadding(0, v.paddingTop, 0, v.paddingBottom + insets.bottom)
        // If v is the summary layout, removing its listener here stops later inset passes from
        // adding insets.bottom again to padding that has already grown.
        ViewCompat.setOnApplyWindowInsetsListener(
            fragment.viewBinding.homeBuyingSummaryLayout, null
        )
        // Returning CONSUMED stops these insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED
    }

    // Removes the top gap that setHomeSaverCalculatorDynamicMargins adds, but only when the home
    // saver calculators are visible and none of the four tiles that can sit above them is. Both
    // the view-based and Compose calculator containers are reset.
    private fun resetHomeSaverCalculatorDynamicMargins() {
        with(viewBinding) {
            if (appointmentTileLayout.visibility != View.VISIBLE && digiRefiSubmittedApplyOnlineTile.visibility != View.VISIBLE && myApplicationPanel.visibility != View.VISIBLE && personalisationApplyNow.visibility != View.VISIBLE && homeSaverCalculators.visibility == View.VISIBLE) {
                (homeSaverCalculators.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.setMargins(0, 0, 0, 0)
                    homeSaverCalculators.layoutParams = it
                }
                (homeSaverCalculatorsComposeTile.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.setMargins(0, 0, 0, 0)
                    homeSaverCalculatorsComposeTile.layoutParams = it
                }
            }
        }
    }

    // Only the view-based path uses this header, and a null title leaves it as it was. In the
    // Compose path the header is passed into the dynamic tiles and property insights content
    // instead.
    private fun setAdditionalInfoHeader(title: String?, isComposeUpliftEnabled: Boolean) {
        if (!isComposeUpliftEnabled && title != null) {
            viewBinding.additionalInfoHeader.text = title
            viewBinding.additionalInfoHeader.show()
        }
    }

    // Gives the home saver calculators a spacing4x top gap whenever appointmentTile,
    // digiRefiSubmittedApplyOnlineTile, myApplicationPanel or personalisationApplyNow is visible,
    // on both calculator containers. It never removes the gap;
    // resetHomeSaverCalculatorDynamicMargins does that. Callers run it right after making one of
    // those tiles visible, so the check sees the new tile.
    private fun setHomeSaverCalculatorDynamicMargins() {
        with(viewBinding) {
            if (appointmentTile.visibility == View.VISIBLE || digiRefiSubmittedApplyOnlineTile.visibility == View.VISIBLE || myApplicationPanel.visibility == View.VISIBLE || personalisationApplyNow.visibility == View.VISIBLE) {
                (homeSaverCalculators.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.setMargins(0, resources.getDimensionPixelOffset(R.dimen.spacing4x), 0, 0)
                    homeSaverCalculators.layoutParams = it
                }
                (homeSaverCalculatorsComposeTile.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.setMargins(0, resources.getDimensionPixelOffset(R.dimen.spacing4x), 0, 0)
                    homeSaverCalculatorsComposeTile.layoutParams = it
                }
            }
        }
    }

    // Draws the loaded home saver calculators. The two flags have separate roles:
    // composeUpliftEnabled chooses the calculator UI and isComposeUpliftEnabled chooses the nudge
    // UI. showCalculatorPanelViewStates passes the same value for both.
    private fun setHomeSaverCalculatorsView(
        homeSaverCalculations: HomeSaverCalculations,
        homeSaverContent: HomeSaver,
        shouldShowAppointmentNudge: Boolean,
        isComposeUpliftEnabled: Boolean,
        personalisationGoalType: PersonalisationGoalType?,
        composeUpliftEnabled: Boolean
    ) {
        if (composeUpliftEnabled) {
            viewBinding.homeSaverCalculatorsComposeTile.apply {
                setContent {
                    HomeSaverCalculatorsViewContent(
                        homeSaverCalculations, personalisationGoalType, this@HomeBuyingSummaryFragment
                    ).Content()
                }
                show()
            }
        } else {
            with(viewBinding) {
                homeSaverCalculators.show()

                calculators.show()
                homeSaverCalculatorsPlaceHolder.hide()

                // Clicks report the calculator's interacted-state key, while the generic
                // calculators report the plain interactionKey.
                val calculatorsCardView = HomeSaverCalculatorsCardView(requireActivity()).apply {
                    setHomeSaverCalculators(homeSaverCalculations, personalisationGoalType) { calculator ->
                        viewModel.onIntention(
                            NavigateToUrl(
                                calculator.url, calculator.interactedStateInteractionKey, Calculator
                            )
                        )
                    }
                }
                // Clearing the container first keeps exactly one card in it when the same state is
                // drawn again.
                calculators.removeAllViews()
                calculators.addView(calculatorsCardView)
            }
        }

        // The nudge is drawn only when the state asks for it. When the state does not ask, a nudge
        // already shown keeps its visibility; the shimmer states are what hide
        // bookAppointmentNudge.
        if (shouldShowAppointmentNudge) {
            val minDepositCalculatorThresholdInfo = homeSaverContent.homeSaverMinimumDepositThresholdInfo
            val appointmentNudgeInfo = homeSaverContent.homeSaverAppointmentNudgeInfo
            showAppointmentNudgeTile(appointmentNudgeInfo, minDepositCalculatorThresholdInfo, isComposeUpliftEnabled)
        }
    }

    // Draws the generic home saver calculators. The Compose path narrows the tiles with
    // getApplicableCalculators before building the content. The view-based path hands the whole
    // homeSaverCalculator and the goal to the card view.
    private fun setHomeSaverGenericCalculators(
        homeSaverContent: HomeSaver, personalisationGoalType: PersonalisationGoalType?, composeUpliftEnabled: Boolean
    ) {
        if (composeUpliftEnabled) {
            val calculators = getApplicableCalculators(homeSaverContent, personalisationGoalType)
            viewBinding.homeSaverCalculatorsComposeTile.apply {
                setContent {
                    HomeSaverGenericCalculatorsContent(homeSaverContent, calculators, this@HomeBuyingSummaryFragment)
                }
                show()
            }
        } else {
            with(viewBinding) {
                homeSaverCalculators.show()
                calculators.show()
                homeSaverCalculatorsPlaceHolder.hide()

                val calculatorsCardView = HomeSaverCalculatorsCardView(requireActivity()).apply {
                    setGenericCalculatorItems(
                        homeSaverContent.homeSaverCalculator, personalisationGoalType
                    ) { calculator ->
                        viewModel.onIntention(
                            NavigateToUrl(
                                calculator.url, calculator.interactionKey, Calculator
                            )
                        )
                    }
                }
                calculators.removeAllViews()
                calculators.addView(calculatorsCardView)
            }
        }
    }

    // Home seeker and purchaser counterpart of the generic calculators. The goal plays no part
    // here, and the view-based card is rebuilt and swapped in on each call.
    private fun setHomeSeekerAndPurchaserAndGenericCalculators(
        homeSaverTiles: HomeSaver,
        isHSComposeUpliftEnabled: Boolean,
    ) {
        if (isHSComposeUpliftEnabled) {
            viewBinding.homeSeekerCalculatorsComposeTile.apply {
                setContent { HomeSaverAndGenericCalculatorsContent(homeSaverTiles, this@HomeBuyingSummaryFragment).Content() }
                show()
            }
        } else {
            viewBinding.homeSeekerCalculatorsLayout.show()
            viewBinding.homeSeekerCalculators.show()
            viewBinding.homeSeekerCalculatorsPlaceHolder.hide()
            val calculators = HomeSaverCalculatorsCardView(requireActivity()).also {
                it.setHomeSeekerGenericCalculatorItems(homeSaverTiles.homeSaverCalculator) { genericCalculatorTile: CalculatorTile ->
                    this.viewModel.onIntention(HomeBuyingSummary.HomeBuyingSummaryIntention.NavigateToUrl(genericCalculatorTile.url, genericCalculatorTile.interactionKey, HomeBuyingSummary.TileActionType.Calculator))
                }
            }
            viewBinding.homeSeekerCalculators.removeAllViews()
            viewBinding.homeSeekerCalculators.addView(calculators)
        }
    }

    // Draws the property insights tile below the spacer. The Compose path replaces its content on
    // every call. The view-based path builds the PropertyInsightsView only while propertyInsight
    // is GONE; after that, later calls leave the first view and its click target in place.
    // showPropertyInsightTile passes showShrunkView as digiRefiSubmitted.
    private fun setReorderedPropertyInsightsTile(
        propertyInsightsTileContent: PropertyInsightsTileContent,
        infoContent: PropertyInsightsInfoContent?,
        url: String?,
        interactionKey: String?,
        header: String?,
        digiRefiSubmitted: Boolean,
        isHSComposeUpliftEnabled: Boolean,
    ) {
        viewBinding.propertyInsightSpace.show()
        if (isHSComposeUpliftEnabled) {
            viewBinding.propertyInsightCompose.apply {
                setContent { HomeBuyingSummaryReorderedPropertyInsightsTileContent(digiRefiSubmitted, propertyInsightsTileContent, header, this@HomeBuyingSummaryFragment, url, interactionKey, infoContent).Content() }
                show()
            }
        } else {
            if (viewBinding.propertyInsight.visibility == View.GONE) {
                viewBinding.propertyInsight.show()
                val reorderedPropertyInsightView = PropertyInsightsView(
                    requireActivity(),
                ).also {
                    it.layoutParams = this.getPanelLayoutParams()
                    it.setPropertyInsightsContent(
                        digiRefiSubmitted,
                        propertyInsightsTileContent,
                    ) {
                        // The search tap sends url, interactionKey and infoContent to the view
                        // model; any of them may be null.
                        this.viewModel.onIntention(
                            HomeBuyingSummary.HomeBuyingSummaryIntention.PropertyInsightSearchClick(
                                url,
                                interactionKey,
                                infoContent,
                            ),
                        )
                    }
                }
                viewBinding.propertyInsight.addView(reorderedPropertyInsightView)
            }
        }
    }

    // Sets the application panel's margins from whether an appointment tile sits above it. With
    // appointmentTile GONE, the panel gets spacing2x left and right and no top margin; otherwise
    // it also gets a spacing4x top gap. The appointment tile must be drawn before this runs for
    // the choice to match the screen.
    private fun showApplicationPanelLayout() {
        this.viewBinding.apply {
            if (this.appointmentTile.visibility == View.GONE) {
                val marginVertical = resources.getDimensionPixelOffset(R.dimen.spacing2x)
                (this.applicationPanelLayout.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    marginVertical,
                    0,
                    marginVertical,
                    0,
                )
                // Assigning the params object back makes the view request a new layout with the
                // changed margins; setMargins alone only edits the object.
                this.applicationPanelLayout.layoutParams = this.applicationPanelLayout.layoutParams
            } else {
                val marginHorizontal = resources.getDimensionPixelOffset(R.dimen.spacing2x)
                val marginVertical = resources.getDimensionPixelOffset(R.dimen.spacing4x)
                (this.applicationPanelLayout.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    marginHorizontal,
                    marginVertical,
                    marginHorizontal,
                    0,
                )
                this.applicationPanelLayout.layoutParams = this.applicationPanelLayout.layoutParams
            }
            this.applicationPanelLayout.show()
        }
    }

    // Chooses the tracker UI for the state. The strategic tracker has separate shimmer, success
    // and error tiles, and the MVP tracker has one renderer covering both UI paths.
    private fun showApplicationTrackerTile(viewState: HomeBuyingSummary.ApplicationTrackerState) {
        when (viewState) {
            is HomeBuyingSummary.ApplicationTrackerState.ApplicationTrackerDisableState ->
                hideApplicationStatusPanel(viewState.isComposeUpliftEnabled)
            is HomeBuyingSummary.ApplicationTrackerState.AppStrategicTracker.ErrorState ->
                showWindowStrategicTrackerCompactErrorTile(viewState.isComposeUpliftEnabled)
            is HomeBuyingSummary.ApplicationTrackerState.AppStrategicTracker.ShimmerState ->
                showWindowStrategicTrackerPlaceholder(viewState.isComposeUpliftEnabled)
            is HomeBuyingSummary.ApplicationTrackerState.AppStrategicTracker.SuccessState ->
                showTrackerCompactTile(viewState)
            is HomeBuyingSummary.ApplicationTrackerState.MVPTrackerState ->
                showMvpTracker(viewState)
        }
    }

    // Reads appointmentTile visibility before composing, so the tile content knows whether an
    // appointment tile sits above it. The tile is shown before
    // setHomeSaverCalculatorDynamicMargins runs, so that check sees it and adds the calculator
    // gap.
    private fun showApplyNowPersonalisationTile(
        headerText: String,
        applyNowInfoContent: ApplyNowTypeInfoContent,
    ) {
        val isEmptyAppointmentTile = viewBinding.appointmentTile.visibility == View.GONE
        viewBinding.personalisationApplyNow.setContent {
            ApplyNowPersonalisationTileContent(isEmptyAppointmentTile, headerText, applyNowInfoContent, this@HomeBuyingSummaryFragment).Content()
        }
        viewBinding.personalisationApplyNow.show()
        setHomeSaverCalculatorDynamicMargins()
    }

    // Builds the apply-online dialog from the first DynamicActionsContent only. Each alertCta
    // becomes a dismissing action whose id is its position, so three CTAs give ids 0, 1 and 2. The
    // whole content goes in the dialog bundle, so onDialogActionClicked can map the tapped id back
    // to its CTA. The dialog appears only when the CTA list, alertTitle and alertDescription are
    // all present.
    private fun showApplyOnlineBottomSheet(homeSaverInfoContent: HomeSaverInfoContent) {
        val dialogButtons = homeSaverInfoContent.dynamicActionsContent?.getOrNull(0)?.alertCta
        val extras = Bundle()
        // Stored even when null. In that case the dialog is not shown, because the title and
        // description read from the same missing entry are also null.
        extras.putSerializable(BUNDLE_APPLY_ONLINE_CTA_CONTENT_KEY, homeSaverInfoContent.dynamicActionsContent?.getOrNull(0))

        val dialogActions = ArrayList<DialogAction>()
        dialogButtons?.forEachIndexed { index, ctaContent ->
            dialogActions.add(
                DialogAction(
                    index,
                    null,
                    ctaContent.ctaText,
                    actionType = DialogAction.ActionType.DISMISS,
                ),
            )
        }
        val title = homeSaverInfoContent.dynamicActionsContent?.getOrNull(0)?.alertTitle
        val content = homeSaverInfoContent.dynamicActionsContent?.getOrNull(0)?.alertDescription

        if (dialogButtons != null && title != null && content != null) {
            DialogActions.newInstance(
                dialogId = DIALOG_REQUEST,
                dialogBundle = extras,
                title = title,
                description = content,
                pictogram = Category.HOMELOAN.mediumPicto,
                actions = dialogActions,
            ).show(this)
        }
    }

    // Disabled draws nothing and hides nothing, so a tile shown by an earlier state keeps its
    // visibility. The two submitted variants each choose between the Compose and view-based UI.
    // PersonalisationApplyNow exists only as a Compose tile.
    private fun showApplyOnlineTile(viewState: HomeBuyingSummary.ApplyOnlinePanelState) {
        when (viewState) {
            HomeBuyingSummary.ApplyOnlinePanelState.Disabled -> Unit
            is HomeBuyingSummary.ApplyOnlinePanelState.DigitalRefinanceSubmitted -> {
                if (viewState.isComposeUpliftEnabled) {
                    showDigiRefiSubmittedApplyOnlineComposeTile(viewState.homeSaverInfoContent)
                } else {
                    showDigiRefiSubmittedApplyOnlineTile(viewState.homeSaverInfoContent)
                }
            }
            is HomeBuyingSummary.ApplyOnlinePanelState.NonDigitalRefinanceSubmitted -> {
                if (viewState.isComposeUpliftEnabled) {
                    showSupportApplyOnlineComposeTile(viewState.homeSaverInfoContent)
                } else {
                    showSupportApplyOnlineTile(viewState.homeSaverInfoContent)
                }
            }
            is HomeBuyingSummary.ApplyOnlinePanelState.PersonalisationApplyNow ->
                showApplyNowPersonalisationTile(viewState.headerText, viewState.applyNowInfoContent)
        }
    }

    // minDepositAmountText is an Int passed straight through to the tile. The Compose path hides
    // the view-based card first, so both variants are not left visible together. In the view-based
    // path the close callback only reports the tap; closeAppointmentNudgeTile hides the card when
    // a CloseAppointmentNudgeTile event arrives.
    private fun showAppointmentNudgeTile(
        appointmentNudgeInfo: HomeSaverAppointmentNudgeInfo,
        minDepositAmountText: Int,
        isHSComposeUpliftEnabled: Boolean,
    ) {
        if (isHSComposeUpliftEnabled) {
            viewBinding.bookAppointmentNudge.visibility = View.GONE
            viewBinding.appointmentNudgeComposeTile.apply {
                setContent { AppointmentNudgeTileContent(appointmentNudgeInfo, minDepositAmountText, this@HomeBuyingSummaryFragment).Content() }
                show()
            }
        } else {
            viewBinding.bookAppointmentNudge.visibility = View.VISIBLE
            viewBinding.bookAppointmentNudge.setBookAppointmentNudgeCard(appointmentNudgeInfo, minDepositAmountText) {
                viewModel.onIntention(HomeBuyingSummary.HomeBuyingSummaryIntention.NavigateToUrl(it.url, it.bookAppointmentInteractionKey, HomeBuyingSummary.TileActionType.AppointmentNudgeBookAppointment))
            }
            viewBinding.bookAppointmentNudge.closeTile(appointmentNudgeInfo) {
                viewModel.onIntention(HomeBuyingSummary.HomeBuyingSummaryIntention.CloseAppointmentNudge(it.closeButtonInteractionKey))
            }
        }
    }

    // Draws the appointment tile. When any of the three contents is missing, it animates the tile
    // away through hideAppointmentTile instead. isAppointmentCancelProgress is true only for the
    // redraw from the cancel confirmation in onDialogActionClicked. A pending cancellation
    // announcement is queued here too, so it is spoken once whether the next step redraws the tile
    // or hides it.
    private fun showAppointmentTile(
        appointmentNudgeInfo: CalendaringAppointmentContent?,
        appointmentContent: AppointmentInfoContent?,
        appointment: AppointmentTileMappedContent?,
        isAppointmentCancelProgress: Boolean = false,
    ) {
        if (appointment == null || appointmentContent == null || appointmentNudgeInfo == null) return hideAppointmentTile()
        viewBinding.appointmentTileLayout.show()
        if (this.appointmentCancelled.getAndSet(false)) {
            AccessibilityUtils.queueEvent(requireContext(), getString(com.fenletra.netbank.ui.homebuyingcompanion.R.string.accessibility_appointment_cancelled), AccessibilityEvent.TYPE_ANNOUNCEMENT)
        }
        viewBinding.appointmentTile.apply {
            setContent { AppointmentTileHoneycombContent(appointment, isAppointmentCancelProgress, appointmentContent, appointmentNudgeInfo, this@HomeBuyingSummaryFragment).Content() }
            show()
        }
        // appointmentTile has just been shown, so this check adds the calculator top gap.
        setHomeSaverCalculatorDynamicMargins()
    }

    // Draws the approved screen in a fixed order. The appointment tile goes first because the
    // tracker tiles read appointmentTile visibility to choose their margins, and the
    // connect-with-us and broker panels need the loaded appointment content. Unlike the
    // conditional approval view, this view draws no digital consent tile and no home-in nudge.
    private fun showApprovedView(viewState: HomeBuyingSummaryViewState.ApprovedViewState) {
        // A panel that is not Loaded leaves the appointment tile as it was rather than hiding it.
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
        showApplicationTrackerTile(viewState.applicationTrackerState)
        showBrokerPanelViewSates(viewState.brokerPanelState, viewState.appointmentPanel)
        showPropertyPanelViewSates(viewState.propertyPanel)
        onBoardingHomeHubToHomeScreen(viewState.needToOnBoard, viewState.feedbackState)
    }

    // Takes over the connect-with-us slot: connectWithUsTile is hidden, so only the messaging tile
    // shows under the submitted-state title.
    private fun showAsyncMessagingTile(
        asyncMessagingTileContent: CtaContent,
        headerTitle: String,
        isComposeUpliftEnabled: Boolean
    ) {
        val viewBinding = this.viewBinding
        viewBinding.connectWithUsTile.visibility = View.GONE
        viewBinding.asyncMessagingTile.visibility = View.VISIBLE
        viewBinding.asyncMessagingTile.setContent {
            AsyncMessagingTileHoneycombContent(
                asyncMessagingTileContent,
                headerTitle,
                isComposeUpliftEnabled,
                this@HomeBuyingSummaryFragment
            ).Content()
        }
    }

    // Opens broker details through the host activity; nothing happens when the host is a different
    // activity.
    private fun showBrokerDetailCompose(
        brokerName: String,
        companyName: String?,
        contactDetails: ContactDetails,
        brokerInfoContent: BrokerInfoContent,
        appointmentInfoContent: AppointmentInfoContent,
        calendaringAppointmentContent: CalendaringAppointmentContent?,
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

    // The assigned-broker tile needs the calendaring and appointment info from a Loaded
    // appointment panel; without it, nothing is drawn. The generic state is drawn without it.
    // EmptyBrokerPanel draws nothing and hides nothing.
    private fun showBrokerPanelViewSates(
        viewState: BrokerPanelState,
        appointmentPanel: AppointmentPanel
    ) {
        when (viewState) {
            is ConnectWithUsBrokerAssignedState -> {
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
            EmptyBrokerPanel -> {
            }
        }
    }

    // The shimmer states hide the view-based appointment nudge before showing placeholders, so a
    // nudge from an earlier load does not remain. The success states replace the placeholder
    // content. The generic and empty states first clear the area through
    // hideCalculatorsPlaceHolderView.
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
                // isComposeUpliftEnabled is passed twice: once for the calculator UI and once for
                // the nudge UI.
                setHomeSaverCalculatorsView(viewState.homeSaverCalculations,
                    viewState.homeSaverContent, viewState.shouldShowAppointmentNudge,
                    viewState.isComposeUpliftEnabled, viewState.personalisationGoalType,
                    viewState.isComposeUpliftEnabled)
            }
            is HomeSeekerAndPurchaserSuccessState ->
                showHomeSeekerCalculatorView(viewState.homeSaverCalculations,
                    viewState.isComposeUpliftEnabled)
            is HomeSaverShimmerState -> {
                viewBinding.bookAppointmentNudge.visibility = View.GONE
                showCalculatorPlaceHolderForHomeSaver(viewState.isComposeUpliftEnabled)
            }
            is EmptyCalculatorPanel -> {
                hideCalculatorsPlaceHolderView(viewState.isComposeUpliftEnabled)
            }
            is HomeSeekerAndPurchaserShimmerState -> {
                viewBinding.bookAppointmentNudge.visibility = View.GONE
                showCalculatorPlaceHolderForSeekerAndPurchaser(viewState.isComposeUpliftEnabled)
            }
        }
    }

    // The Compose placeholder fills the same tile that the success state later refills, so no
    // separate hide step is needed. The view-based path shows the placeholder inside the visible
    // container and hides the calculator cards until data arrives.
    private fun showCalculatorPlaceHolderForHomeSaver(composeUpliftEnabled: Boolean) {
        if (composeUpliftEnabled) {
            val homeSaverCalculatorsComposeTile = viewBinding.homeSaverCalculatorsComposeTile
            homeSaverCalculatorsComposeTile.setContent {
                CalculatorPlaceHolderForHomeSaverContent(homeSaverCalculatorsComposeTile).Content()
            }
        } else {
            with(viewBinding) {
                homeSaverCalculatorsPlaceHolder.show()
                homeSaverCalculators.show()
                calculators.hide()
            }
        }
    }

    // Same pattern for the home seeker tile: the view-based path keeps the layout visible, shows
    // the placeholder and hides the calculator list.
    private fun showCalculatorPlaceHolderForSeekerAndPurchaser(composeUpliftEnabled: Boolean) {
        if (composeUpliftEnabled) {
            val homeSeekerCalculatorsComposeTile = viewBinding.homeSeekerCalculatorsComposeTile
            homeSeekerCalculatorsComposeTile.setContent {
                CalculatorPlaceHolderForSeekerAndPurchaserContent(
                    homeSeekerCalculatorsComposeTile).Content()
            }
        } else {
            with(viewBinding) {
                homeSeekerCalculatorsPlaceHolder.show()
                homeSeekerCalculatorsLayout.show()
                homeSeekerCalculators.hide()
            }
        }
    }

    // Asks the user to confirm cancelling an appointment. Everything the confirm branch needs goes
    // into the dialog bundle: the appointment id, the yes and no interaction keys, the error
    // content and the three appointment contents. This lets onDialogActionClicked redraw the tile
    // and send the cancel intention from the bundle alone. Dialog id 1009 and actions 1100 (yes)
    // and 1110 (no) must match the branches there.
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
            // These values are read back with BundleCompat.getParcelable under the same keys, so
            // each key must stay identical on both sides.
            putParcelable("BUNDLE_CANCEL_ERROR_CONTENT_KEY", cancelCtaContent.error)
            putParcelable("BUNDLE_APPOINTMENT_PANEL_APPOINTMENTS", calendaringAppointmentContent)
            putParcelable("BUNDLE_APPOINTMENT_PANEL_APPOINTMENT_INFO", appointmentInfoContent)
            putParcelable(
                "BUNDLE_APPOINTMENT_PANEL_APPOINTMENT_TILE_MAPPED_CONTENT",
                appointmentTileMappedContent
            )
        }
        cancelAppointmentActionDialog = DialogActions.newInstance(
            1009,
            bundle,
            cancelCtaContent.title,
            description = cancelCtaContent.confirmation.title,
            actions = arrayListOf(DialogAction(
                1100,
                label = cancelCtaContent.confirmation.yesCta.ctaText,
            ), DialogAction(
                1110,
                label = cancelCtaContent.confirmation.noCta.ctaText
            )))
        cancelAppointmentActionDialog?.show(this)
    }

    // Clears the pending announcement before showing the error, so the next appointment tile
    // redraw does not announce a cancellation that failed. Dialog id 1112 and its single action
    // 1113 are matched in onDialogActionClicked.
    private fun showCancelAppointmentError(errorContent: ErrorContent) {
        appointmentCancelled.set(false)
        cancelAppointmentError = DialogAlert.newInstance(
            1112,
            title = errorContent.title,
            message = errorContent.subTitle,
            dismissiveAction = DialogAction(
                1113, label = errorContent.okCta.ctaText))
        cancelAppointmentError?.show(this)
    }

    // Callers skip this for a null entry point, which leaves the view's visibility as it was.
    private fun showCoPilotEntryPoint(coPilotCard: CoPilotEntryPoint) {
        val viewBinding = this.viewBinding
        viewBinding.coPilotEntryPoint.visibility = View.VISIBLE
        viewBinding.coPilotEntryPoint.setContent {
            CoPilotEntryPointHoneycombContent(coPilotCard, this@HomeBuyingSummaryFragment).Content()
        }
    }

    // Same order as showApprovedView, with the home-in nudge and digital consent tiles added. The
    // consent tile is drawn after the tracker and broker panels and before the property panel.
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
        // The nudge needs the application number for its actions. With no nudge in the state, the
        // tile keeps its current visibility.
        viewState.homeInNudgeTile?.let {
            showHomeInNudgeTile(it.homeInNudgeTile, it.applicationNumber)
        }
        showApplicationTrackerTile(viewState.applicationTrackerState)
        showBrokerPanelViewSates(viewState.brokerPanelState, viewState.appointmentPanel)
        showDigitalConsentTile(viewState.digitalConsentUiState)
        showPropertyPanelViewSates(viewState.propertyPanel)
        onBoardingHomeHubToHomeScreen(viewState.needToOnBoard, viewState.feedbackState)
    }

    // Makes the shared connect-with-us view visible and composes the assigned-broker tile. Contact
    // details, company name and both appointment contents may be null and are passed through as
    // they are.
    private fun showConnectWithUsBrokerAssignedTile(
        brokerName: String,
        brokerTitle: String,
        bubbleText: String,
        isBrokerDetailsAvailable: Boolean,
        brokerInfoContent: BrokerInfoContent,
        contactDetails: ContactDetails?,
        companyName: String?,
        calendaringAppointmentContent: CalendaringAppointmentContent?,
        appointmentInfoContent: AppointmentInfoContent?,
        applicationStatus: ApplicationStatus,
        tileTitle: String,
        isComposeUpliftEnabled: Boolean
    ) {
        viewBinding.connectWithUsTile.visibility = View.VISIBLE
        viewBinding.connectWithUsTile.setContent {
            ConnectWithUsBrokerAssignedTileLambda(
                brokerName = brokerName,
                brokerTitle = brokerTitle,
                bubbleText = bubbleText,
                isBrokerDetailsAvailable = isBrokerDetailsAvailable,
                tileTitle = tileTitle,
                isComposeUpliftEnabled = isComposeUpliftEnabled,
                appointmentInfoContent = appointmentInfoContent,
                contactDetails = contactDetails,
                fragment = this,
                companyName = companyName,
                brokerInfoContent = brokerInfoContent,
                calendaringAppointmentContent = calendaringAppointmentContent,
                applicationStatus = applicationStatus
            )()
        }
    }

    private fun showConnectWithUsBrokerGenericTile(
        bubbleText: String,
        tileTitle: String,
        isComposeUpliftEnabled: Boolean,
    ) {
        viewBinding.connectWithUsTile.isVisible = true
        viewBinding.connectWithUsTile.setContent {
            ConnectWithUsBrokerGenericTileLambda(
                bubbleText = bubbleText,
                tileTitle = tileTitle,
                isComposeUpliftEnabled = isComposeUpliftEnabled,
            )()
        }
    }

    // Tile for the contact-an-expert state. showBookAppointmentCta and the title are passed into
    // the tile content unchanged.
    private fun showConnectWithUsContactAnExpertTile(
        contactAnExpertContent: ContactAnExpertContent,
        showBookAppointmentCta: Boolean,
        tileTitle: String,
        isComposeUpliftEnabled: Boolean,
    ) {
        viewBinding.connectWithUsTile.isVisible = true
        viewBinding.connectWithUsTile.setContent {
            ConnectWithUsContactAnExpertTileLambda(
                contactAnExpertContent = contactAnExpertContent,
                showBookAppointmentCta = showBookAppointmentCta,
                tileTitle = tileTitle,
                isComposeUpliftEnabled = isComposeUpliftEnabled,
                fragment = this,
            )()
        }
    }

    // Draws the lender tile. showConnectWithUsTile calls it only when the appointment panel is
    // Loaded, so the appointment contents come from that panel.
    private fun showConnectWithUsLenderTile(
        lender: Lender,
        lenderInfoContent: LenderInfoContent,
        lenderPanelContent: LenderPanelContent,
        calendaringAppointmentContent: CalendaringAppointmentContent?,
        appointmentInfoContent: AppointmentInfoContent?,
        applicationStatus: ApplicationStatus,
        tileTitle: String,
        isComposeUpliftEnabled: Boolean,
    ) {
        viewBinding.connectWithUsTile.isVisible = true
        viewBinding.connectWithUsTile.setContent {
            ConnectWithUsLenderTileLambda(
                lenderInfoContent = lenderInfoContent,
                fragment = this@HomeBuyingSummaryFragment,
                lender = lender,
                tileTitle = tileTitle,
                isComposeUpliftEnabled = isComposeUpliftEnabled,
                appointmentInfoContent = appointmentInfoContent,
                lenderPanelContent = lenderPanelContent,
                calendaringAppointmentContent = calendaringAppointmentContent,
                applicationStatus = applicationStatus,
            )()
        }
    }

    // Both paths hide the shared homeSaverLenderTileTitle, so a title from another state is not
    // left above the messaging tile. The view-based path shows its own submitted title instead.
    private fun showConnectWithUsSubmittedStateTitle(
        tileTitle: String,
        isComposeUpliftEnabled: Boolean,
    ) {
        if (isComposeUpliftEnabled) {
            viewBinding.homeSaverLenderTileTitle.isVisible = false
            viewBinding.connectWithUsSubmittedStateTitle.isVisible = false
        } else {
            viewBinding.homeSaverLenderTileTitle.isVisible = false
            viewBinding.connectWithUsSubmittedStateTitle.isVisible = true
            viewBinding.connectWithUsSubmittedStateTitle.text = tileTitle
        }
    }

    // Each state shows a title and a tile in the shared connectWithUsTile slot, except the
    // submitted state, which uses asyncMessagingTile. The lender state needs a Loaded appointment
    // panel and draws nothing without one; the expert state does not need it. The lender header is
    // used as both the title and the tile title.
    private fun showConnectWithUsTile(
        viewState: ConnectWithUsPanelState,
        appointmentPanel: AppointmentPanel?,
    ) {
        when (viewState) {
            is ConnectWithUsPanelState.ConnectWithUsExpertState -> {
                showConnectWithUsTitle(viewState.headerTitle, viewState.isComposeUpliftEnabled)
                showConnectWithUsContactAnExpertTile(
                    contactAnExpertContent = viewState.contactAnExpertContent,
                    showBookAppointmentCta = viewState.showBookAppointmentCta,
                    tileTitle = viewState.headerTitle,
                    isComposeUpliftEnabled = viewState.isComposeUpliftEnabled,
                )
            }

            is ConnectWithUsPanelState.ConnectWithUsLenderState -> {
                if (appointmentPanel is AppointmentPanel.Loaded) {
                    showConnectWithUsTitle(
                        viewState.lenderInfoContent.tileContent.header,
                        viewState.isComposeUpliftEnabled,
                    )
                    showConnectWithUsLenderTile(
                        viewState.lender,
                        viewState.lenderInfoContent,
                        viewState.lenderPanelContent,
                        appointmentPanel.calendaringAppointmentContent,
                        appointmentPanel.appointmentInfoContent,
                        viewState.applicationStatus,
                        viewState.lenderInfoContent.tileContent.header,
                        viewState.isComposeUpliftEnabled,
                    )
                }
            }

            is ConnectWithUsPanelState.ConnectWithUsSubmittedState -> {
                showConnectWithUsSubmittedStateTitle(viewState.headerTitle, viewState.isComposeUpliftEnabled)
                showAsyncMessagingTile(viewState.asyncMessagingTileContent, viewState.headerTitle, viewState.isComposeUpliftEnabled)
            }

            ConnectWithUsPanelState.EmptyConnectWithUsPanelState -> {}
        }
    }

    // The Compose tiles receive tileTitle themselves, so the separate view-based title is hidden
    // in that path to keep it from appearing twice.
    private fun showConnectWithUsTitle(
        tileTitle: String,
        isComposeUpliftEnabled: Boolean,
    ) {
        if (isComposeUpliftEnabled) {
            viewBinding.homeSaverLenderTileTitle.isVisible = false
        } else {
            viewBinding.homeSaverLenderTileTitle.isVisible = true
            viewBinding.homeSaverLenderTileTitle.text = tileTitle
        }
    }

    private fun showDigiRefiSubmittedApplyOnlineComposeTile(homeSaverInfoContent: HomeSaverInfoContent) =
        with(viewBinding) {
            digiRefiSubmittedApplyOnlineComposeTile.isVisible = true
            digiRefiSubmittedApplyOnlineComposeTile.setContent {
                HoneycombThemeContent(
                    content = homeSaverInfoContent,
                    fragment = this@HomeBuyingSummaryFragment,
                )
            }
            setHomeSaverCalculatorDynamicMargins()
        }

    // A tap sends ApplyOnlineTileClick with the drawn content. The view model can answer with the
    // ShowApplyOnlineBottomSheet event, which showApplyOnlineBottomSheet handles.
    private fun showDigiRefiSubmittedApplyOnlineTile(homeSaverInfoContent: HomeSaverInfoContent) =
        with(viewBinding) {
            digiRefiSubmittedApplyOnlineTile.isVisible = true
            digiRefiSubmittedApplyOnlineTile.showApplyOnline(homeSaverInfoContent)
            digiRefiSubmittedApplyOnlineTile.setOnClickListener {
                viewModel.onIntention(HomeBuyingSummaryIntention.ApplyOnlineTileClick(homeSaverInfoContent))
            }
            setHomeSaverCalculatorDynamicMargins()
        }

    // Header first (view-based only), then the panel content, then the margin check. That check
    // includes myApplicationPanel, so the panel has to be shown before it runs.
    private fun showDigitalApplicationPanel(digitalApplicationPanel: DigitalApplicationPanel) = with(viewBinding) {
        showDigitalApplicationPanelHeader(digitalApplicationPanel.digitalLoanInfoContent, digitalApplicationPanel.isComposeUpliftEnabled)
        myApplicationPanel.setContent {
            DigitalApplicationPanelContent(
                panel = digitalApplicationPanel,
                fragment = this@HomeBuyingSummaryFragment,
            )
        }
        myApplicationPanel.show()
        setHomeSaverCalculatorDynamicMargins()
    }

    // Shows the header only in the view-based path and only when the content has one; otherwise
    // the title view keeps its state.
    private fun showDigitalApplicationPanelHeader(digitalLoanInfoContent: DigitalLoanInfoContent, isComposeUpliftEnabled: Boolean) {
        if (!isComposeUpliftEnabled) digitalLoanInfoContent.digitalApplicationInfoContent?.header?.let {
            viewBinding.myApplicationPanelTitle.apply {
                text = it
                show()
            }
        }
    }

    // Draws the home saver consent tile with content. The Compose path hides the view-based
    // nextStepCards container and fills its own tile. The view-based path reuses or creates the
    // card through getDigitalConsentPanelForHomeSaver. Accepting sends AcceptDigitalConsentClick
    // with the consent process id and the CTA's interaction value.
    private fun showDigitalConsentHomeSaver(
        digitalConsentContent: DigitalConsentContent,
        consentProcessId: String,
        title: String?,
        isComposeUpliftEnabled: Boolean,
    ) {
        if (isComposeUpliftEnabled) {
            viewBinding.nextStepCards.hide()
            viewBinding.homeSaverDigiConsentComposeTile.apply {
                setContent {
                    DigitalConsentHomeSaverContent(
                        title = title,
                        digitalConsentContent = digitalConsentContent,
                        fragment = this@HomeBuyingSummaryFragment,
                        consentProcessId = consentProcessId,
                    )
                }
                show()
            }
        } else {
            getDigitalConsentPanelForHomeSaver(title).apply {
                setDigitalConsentTileContent(digitalConsentContent.consentTile.digitalConsentTileContent) {
                    viewModel.onIntention(
                        HomeBuyingSummaryIntention.AcceptDigitalConsentClick(
                            consentProcessId,
                            digitalConsentContent.consentTile.digitalConsentTileContent.digitalConsentTileCta.interaction,
                        ),
                    )
                }
            }
            viewBinding.nextStepCards.show()
        }
    }

    // The error and placeholder variants follow the same container rules as
    // showDigitalConsentHomeSaver. Switching between them replaces content in one place rather
    // than stacking tiles.
    private fun showDigitalConsentHomeSaverError(
        title: String?,
        isComposeUpliftEnabled: Boolean,
    ) {
        if (isComposeUpliftEnabled) {
            viewBinding.nextStepCards.hide()
            viewBinding.homeSaverDigiConsentComposeTile.apply {
                setContent {
                    DigitalConsentHomeSaverErrorContent(
                        title = title,
                        view = this,
                    )
                }
                show()
            }
        } else {
            getDigitalConsentPanelForHomeSaver(title).showDigitalConsentErrorTile()
            viewBinding.nextStepCards.show()
        }
    }

    private fun showDigitalConsentHomeSaverPlaceholderScreen(
        title: String?,
        isComposeUpliftEnabled: Boolean,
    ) {
        if (isComposeUpliftEnabled) {
            viewBinding.nextStepCards.hide()
            viewBinding.homeSaverDigiConsentComposeTile.apply {
                setContent {
                    DigiConsentShimmer(isTitleShown = false)
                }
                show()
            }
        } else {
            getDigitalConsentPanelForHomeSaver(title).showDigitalConsentPlaceholderUi()
            viewBinding.nextStepCards.show()
        }
    }

    // Seeker and purchaser counterpart of showDigitalConsentHomeSaver. It uses
    // applicationDigiConsentTile and its Compose twin and has no title.
    private fun showDigitalConsentHomeSeekerAndPurchaser(
        digitalConsentContent: DigitalConsentContent,
        consentProcessId: String,
        isComposeUpliftEnabled: Boolean,
    ) {
        if (isComposeUpliftEnabled) {
            viewBinding.applicationDigiConsentTile.hide()
            viewBinding.applicationDigiConsentComposeTile.apply {
                setContent {
                    DigitalConsentHomeSeekerAndPurchaserContent(
                        digitalConsentContent = digitalConsentContent,
                        fragment = this@HomeBuyingSummaryFragment,
                        consentProcessId = consentProcessId,
                    )
                }
                show()
            }
        } else {
            getDigitalConsentPanelForHomeSeekerAndPurchaser().apply {
                setDigitalConsentTileContent(digitalConsentContent.consentTile.digitalConsentTileContent) {
                    viewModel.onIntention(
                        HomeBuyingSummaryIntention.AcceptDigitalConsentClick(
                            consentProcessId,
                            digitalConsentContent.consentTile.digitalConsentTileContent.digitalConsentTileCta.interaction,
                        ),
                    )
                }
            }
            viewBinding.applicationDigiConsentTile.show()
        }
    }

    private fun showDigitalConsentHomeSeekerAndPurchaserError(isComposeUpliftEnabled: Boolean) {
        if (isComposeUpliftEnabled) {
            viewBinding.applicationDigiConsentTile.hide()
            viewBinding.applicationDigiConsentComposeTile.apply {
                setContent {
                    DigitalConsentHomeSeekerAndPurchaserErrorContent(
                        view = this,
                    )
                }
                show()
            }
        } else {
            getDigitalConsentPanelForHomeSeekerAndPurchaser().showDigitalConsentErrorTile()
            viewBinding.applicationDigiConsentTile.show()
        }
    }

    private fun showDigitalConsentHomeSeekerAndPurchaserPlaceholderScreen(isComposeUpliftEnabled: Boolean) {
        if (isComposeUpliftEnabled) {
            viewBinding.applicationDigiConsentTile.hide()
            viewBinding.applicationDigiConsentComposeTile.apply {
                setContent {
                    DigiConsentShimmer(isTitleShown = false)
                }
                show()
            }
        } else {
            getDigitalConsentPanelForHomeSeekerAndPurchaser().showDigitalConsentPlaceholderUi()
            viewBinding.applicationDigiConsentTile.show()
        }
    }

    // Handles eight consent states: shimmer, success, error and disable, each for home saver and
    // for home seeker and purchaser. The disable states hide the tile; the others draw into the
    // same containers.
    private fun showDigitalConsentTile(digitalConsentUiState: HomeBuyingSummary.DigitalConsentTileState) {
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
                    title = digitalConsentUiState.nextStepCardTitle,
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
                hideDigitalConsentHomeSaver(digitalConsentUiState.isComposeUpliftEnabled)
            }

            is HomeBuyingSummary.DigitalConsentTileState.HomeSeekerAndPurchaserDisableState -> {
                hideDigitalConsentHomeSeekerAndPurchaser(digitalConsentUiState.isComposeUpliftEnabled)
            }
        }
    }

    // Downloads the letter through the host activity; nothing happens when the host is a different
    // activity.
    private fun showDocument(document: ApplicationDocument) {
        (activity as? HomeBuyingCompanionActivity)?.downloadLetter(document)
    }

    private fun showDynamicInfoTiles(
        dynamicTilesPanelContents: List<DynamicTilePanelContent>,
        header: String?,
        isComposeUpliftEnabled: Boolean
    ) {
        // Sets the view-based header first. In the Compose path the header goes into the tile
        // content instead, with null turned into an empty string.
        setAdditionalInfoHeader(header, isComposeUpliftEnabled)
        if (isComposeUpliftEnabled) {
            // Read now, while the property panel is drawn later in each show*View method. The
            // value therefore reflects the property insights tile from the previous render.
            val isRemoveSummaryPageDivider =
                viewBinding.propertyInsightCompose.visibility == View.GONE
            viewBinding.dynamicInfoComposeTile.apply {
                setContent {
                    DynamicInfoTilesContent(
                        dynamicTilesPanelContents = dynamicTilesPanelContents,
                        shouldAddTopMargin = !isRemoveSummaryPageDivider,
                        header = header.orEmpty(),
                        fragment = this@HomeBuyingSummaryFragment
                    )
                }
                show()
            }
        } else {
            activity?.let { activity ->
                val linearLayoutManger = LinearLayoutManager(activity)
                linearLayoutManger.orientation = LinearLayoutManager.VERTICAL

                viewBinding.summaryRecyclerView.layoutManager = linearLayoutManger

                val dynamicListAdapter = DynamicListAdapter(
                    {
                        viewModel.onIntention(HomeBuyingSummary.HomeBuyingSummaryIntention.DynamicTileClick(it))
                    }, dynamicTilesPanelContents
                )
                viewBinding.summaryRecyclerView.isVisible = true
                viewBinding.summaryRecyclerView.adapter = dynamicListAdapter
            }
        }
    }

    private fun showHomeInNudgeTile(viewState: HomeInNudgeTileContent, applicationNumber: String) {
        viewBinding.homeInNudgeTile.apply {
            setContent {
                HomeInNudgeTileTheme(
                    viewState = viewState,
                    fragment = this@HomeBuyingSummaryFragment,
                    applicationNumber = applicationNumber
                ).Content()
            }
            show()
        }
    }

    // Confirms what to do with the home-in nudge. Dialog id 104 has three actions. Actions 101
    // (remind me later) and 102 (delete) each carry their interaction key in their own bundle,
    // which onDialogActionClicked reads from actionBundle. Action 103 (cancel) carries no bundle
    // and has no branch there.
    internal fun showHomeInNudgeTileConfirmationDialog(confirmationInfo: HomeInNudgeTileConfirmationContent) {
        DialogActions.newInstance(
            104,
            title = confirmationInfo.title,
            actions = arrayListOf(
                DialogAction(
                    id = 101,
                    bundle = bundleOf(
                        "BUNDLE_HOME_IN_NUDGE_TILE_INTERACTION_KEY" to confirmationInfo.remindMeLaterCta.interactionKey
                    ),
                    label = confirmationInfo.remindMeLaterCta.ctaText
                ),
                DialogAction(
                    id = 102,
                    bundle = bundleOf(
                        "BUNDLE_HOME_IN_NUDGE_TILE_INTERACTION_KEY" to confirmationInfo.deleteCta.interactionKey
                    ),
                    label = confirmationInfo.deleteCta.ctaText
                ),
                DialogAction(
                    id = 103,
                    label = confirmationInfo.cancelCta.ctaText
                )
            )
        ).show(this)

    }

    /*home saver next step*/
    private fun showHomeSaverNextStepTile(
        nextStepCard: DynamicTilePanelContent,
        isComposeUpliftEnabled: Boolean
    ) {
        // The Compose path replaces the tile's content. The view-based path shows the
        // first-next-step container and adds a NextStepCardsView whose taps send
        // NextStepTileClick.
        if (isComposeUpliftEnabled) {
            viewBinding.homeSaverNextStepComposeTile.apply {
                setContent {
                    HomeSaverNextStepTileTheme(
                        nextStepCard = nextStepCard,
                        fragment = this@HomeBuyingSummaryFragment
                    ).Content()
                }
                show()
            }
        } else {
            viewBinding.homeSaverFirstNextStepCard.show()
            val nextStepCardView = NextStepCardsView(requireActivity()).apply {
                layoutParams = getPanelLayoutParams()
                setNextSteps(nextStepCard) {
                    viewModel.onIntention(HomeBuyingSummary.HomeBuyingSummaryIntention.NextStepTileClick(it))
                }
            }
            viewBinding.homeSaverFirstNextStepCard.addView(nextStepCardView)
        }
    }

    /*home seeker calculators*/
    private fun showHomeSeekerCalculatorView(
        homeSaverCalculations: HomeSaverCalculations,
        composeUpliftEnabled: Boolean
    ) {
        // The Compose tile replaces the shimmer set by
        // showCalculatorPlaceHolderForSeekerAndPurchaser. The view-based path hides that
        // placeholder, and taps report the interacted-state key with the Calculator action type.
        if (composeUpliftEnabled) {
            viewBinding.homeSeekerCalculatorsComposeTile.apply {
                setContent {
                    HomeSeekerCalculatorViewContent(
                        calculations = homeSaverCalculations,
                        fragment = this@HomeBuyingSummaryFragment
                    ).Content()
                }
                show()
            }
        } else {
            viewBinding.homeSeekerCalculatorsLayout.show()
            viewBinding.homeSeekerCalculators.show()
            viewBinding.homeSeekerCalculatorsPlaceHolder.hide()
            val homeSaverCalculatorsCardView =
                HomeSaverCalculatorsCardView(requireActivity()).apply {
                    setHomeSeekerCalculations(homeSaverCalculations) {
                        viewModel.onIntention(
                            HomeBuyingSummary.HomeBuyingSummaryIntention.NavigateToUrl(
                                url = it.url,
                                interactionKey = it.interactedStateInteractionKey,
                                tileActionType = HomeBuyingSummary.TileActionType.Calculator
                            )
                        )
                    }
                }
            viewBinding.homeSeekerCalculators.run {
                removeAllViews()
                addView(homeSaverCalculatorsCardView)
            }
        }
    }

    // Draws the InEligible state. The apply-online, next-step, digital application and
    // personalisation tiles are drawn only in this view. The appointment tile comes first, so
    // later margin checks and the connect-with-us and broker panels see it. The two
    // personalisation tiles come last.
    private fun showInEligibleView(viewState: HomeBuyingSummary.HomeBuyingSummaryViewState.InEligibleViewState) {
        if (viewState.appointmentPanel is HomeBuyingSummary.AppointmentPanel.Loaded) {
            showAppointmentTile(
                viewState.appointmentPanel.calendaringAppointmentContent,
                viewState.appointmentPanel.appointmentInfoContent,
                viewState.appointmentPanel.appointmentTileMappedContent,
            )
        }
        val personalisationGoalType =
            if (viewState.personalisationChangeGoalState is HomeBuyingSummary.PersonalisationChangeGoalState.Show) {
                viewState.personalisationChangeGoalState.goalType
            } else {
                PersonalisationGoalType.JUST_BROWSING
            }

        showCalculatorPanelViewStates(viewState.calculatorPanelState)
        showApplyOnlineTile(viewState.applyOnlinePanel)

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
        onBoardingHomeHubToHomeScreen(viewState.needToOnBoard, viewState.feedbackState)
        showPersonalisationChangeGoalTile(viewState.personalisationChangeGoalState)
        showPersonalisationExploreProductsTile(viewState.personalisationExploreProductsState)
    }

    private fun showLenderDetailCompose(
        lenderDetail: Lender,
        calendaringAppointmentContent: CalendaringAppointmentContent?,
        appointmentInfoContent: AppointmentInfoContent,
        lenderInfoContent: LenderInfoContent,
        applicationStatus: ApplicationStatus
    ) {
        (activity as? HomeBuyingCompanionActivity)?.navigateToLenderDetailCompose(
            isFromDeeplink = false,
            lender = lenderDetail,
            calendaringAppointmentContent = calendaringAppointmentContent,
            appointmentInfoContent = appointmentInfoContent,
            lenderInfoContent = lenderInfoContent,
            applicationStatus = applicationStatus
        )
    }

    // In the Compose path, the tile drops its top margin when no appointment tile sits above it.
    // In the view-based path, it shows the application panel with margins from
    // showApplicationPanelLayout, hides the strategic tracker views and fills the MVP status
    // panel.
    private fun showMvpTracker(viewState: HomeBuyingSummary.ApplicationTrackerState.MVPTrackerState) {
        viewBinding.apply {
            if (viewState.isComposeUpliftEnabled) {
                val isRemoveSummaryPageDivider =
                    viewBinding.appointmentTile.visibility == View.GONE
                compactTrackerComposeTile.apply {
                    setContent {
                        MvpTrackerContent(
                            shouldHideTopMargin = isRemoveSummaryPageDivider,
                            viewState = viewState,
                            fragment = this@HomeBuyingSummaryFragment
                        ).Content()
                    }
                    show()
                }
            } else {
                showApplicationPanelLayout()
                applicationStatusPanel.isVisible = true
                applicationStatusSummaryPanel.hide()
                windowStrategicPlaceHolder.hide()
                windowStrategicTileErrorPlaceHolder.hide()
                // An application in transition gets the hard-stop content, which takes no click
                // listener. Otherwise the full content is set with this fragment as its
                // ItemClickListener.
                if (viewState.details.isInTransition)
                    applicationStatusPanel.setApplicationStatusHardStopContent(
                        appStatusTrackerContent = viewState.appStatusTrackerContent,
                        applicationDetails = viewState.details
                    )
                else
                    applicationStatusPanel.setApplicationStatusContent(
                        appStatusTrackerContent = viewState.appStatusTrackerContent,
                        itemClickListener = this@HomeBuyingSummaryFragment,
                        applicationDetails = viewState.details,
                        isBrokerApplication = viewState.isBrokerApplication
                    )
            }
        }
    }

    private fun showPersonalisation(event: HomeBuyingSummaryEvent.ShowPersonalisation) {
        (activity as? HomeBuyingCompanionActivity)?.navigateToHomeBuyingHubPersonalisation(
            event.actionUrl,
            event.pendingConsentId,
            event.applicationStatus,
            true,
        )
    }

    // Show draws and shows the Compose tile, and any other state hides it, so this tile follows
    // the state on every pass; the explore-products tile below works the same way.
    private fun showPersonalisationChangeGoalTile(personalisationChangeGoalState: PersonalisationChangeGoalState) {
        val binding = this.viewBinding
        if (personalisationChangeGoalState is PersonalisationChangeGoalState.Show) {
            binding.personalisationChangeGoal.apply {
                setContent(
                    content = {
                        PersonalisationChangeGoalTileContent(
                            personalisationChangeGoalState = personalisationChangeGoalState,
                            fragment = this@HomeBuyingSummaryFragment,
                        ).Content()
                    },
                )
            }.show()
        } else {
            binding.personalisationChangeGoal.hide()
        }
    }

    private fun showPersonalisationExploreProductsTile(
        personalisationExploreProductsState: PersonalisationExploreProductsState,
    ) {
        val binding = this.viewBinding
        if (personalisationExploreProductsState is PersonalisationExploreProductsState.Show) {
            binding.personalisationExploreProductsTile.apply {
                setContent(
                    content = {
                        PersonalisationExploreProductsTileContent(
                            personalisationExploreProductsState = personalisationExploreProductsState,
                            fragment = this@HomeBuyingSummaryFragment,
                        ).Content()
                    },
                )
            }.show()
        } else {
            binding.personalisationExploreProductsTile.hide()
        }
    }

    // Only purchased properties have a loading placeholder; a PropertyInsight shimmer draws
    // nothing.
    private fun showPlaceHolderScreen(
        type: PropertyStatus,
        composeUpliftEnabled: Boolean,
    ) {
        when (type) {
            PropertyStatus.PropertyInsight -> Unit
            PropertyStatus.Purchased -> {
                showPurchasePropertyPlaceHolderScreen(composeUpliftEnabled)
            }
        }
    }

    // The header goes to the insights tile and, in the view-based path, also to the additional
    // info header.
    private fun showPropertyInsightTile(viewState: PropertyPanelState.PropertyInsightsTile) {
        setReorderedPropertyInsightsTile(
            viewState.tileContent,
            viewState.infoContent,
            viewState.url,
            viewState.interactionKey,
            viewState.additionalInfoHeader,
            viewState.showShrunkView,
            viewState.isComposeUpliftEnabled,
        )
        setAdditionalInfoHeader(viewState.additionalInfoHeader, viewState.isComposeUpliftEnabled)
    }

    private fun showPropertyInsights(infoContent: PropertyInsightsInfoContent) {
        (activity as? HomeBuyingCompanionActivity)?.navigateToPropertyInsights(infoContent)
    }

    private fun showPropertyPanelViewSates(viewState: PropertyPanelState) {
        when (viewState) {
            is PropertyPanelState.DisablePropertiesPanel -> {
                disablePropertyPanel(viewState.isComposeUpliftEnabled)
            }
            is PropertyPanelState.PropertyInsightsTile -> {
                showPropertyInsightTile(viewState)
            }
            is PropertyPanelState.PurchasePropertyError -> {
                showPurchasePropertyError(
                    viewState.purchasePropertyTileContent,
                    viewState.isComposeUpliftEnabled,
                )
            }
            is PropertyPanelState.PurchasedPropertyTile -> {
                showPurchasePropertyPanel(
                    viewState.purchasePropertyContent,
                    viewState.purchasePropertyTileContent,
                    viewState.isPurchaser,
                    viewState.propertyInsightsTile,
                    viewState.isComposeUpliftEnabled,
                )
            }
            is PropertyPanelState.ShimmerPanel -> {
                showPlaceHolderScreen(viewState.propertyStatus, viewState.isComposeUpliftEnabled)
            }
        }
    }

    // The Compose path delegates to showPurchasePropertyErrorTile. The view-based path keeps the
    // layout visible, hides the placeholder and the property card, and shows the error
    // placeholder, with the header when there is one.
    private fun showPurchasePropertyError(
        purchasePropertyTileContent: PurchasePropertyTileContent,
        composeUpliftEnabled: Boolean,
    ) {
        val binding = this.viewBinding
        if (composeUpliftEnabled) {
            showPurchasePropertyErrorTile(purchasePropertyTileContent)
        } else {
            binding.purchasePropertyLayout.show()
            binding.purchasePropertyPlaceHolder.hide()
            binding.purchaseProperty.hide()
            purchasePropertyTileContent.header?.let {
                binding.purchasePropertyErrorHeader.show()
                binding.purchasePropertyErrorHeader.text = it
            }
            binding.purchasePropertyErrorPlaceHolder.show()
        }
    }

    // The classic layout is hidden first. The Compose error tile is then drawn only when the
    // content has a header.
    private fun showPurchasePropertyErrorTile(purchasePropertyTileContent: PurchasePropertyTileContent) {
        val binding = this.viewBinding
        binding.purchasePropertyLayout.hide()
        purchasePropertyTileContent.header?.let {
            binding.purchasePropertyComposeTile.apply {
                setContent(
                    content = { PurchasePropertyErrorTileContent(it) },
                )
            }.show()
        }
    }

    // Draws the purchased property. The view-based path hides the placeholder and error views and
    // adds a new PurchasePropertyCardView wired to onPurchasePropertyClicked. In both paths, any
    // attached insights tile is drawn afterwards through showPropertyInsightTile.
    private fun showPurchasePropertyPanel(
        purchasePropertyContent: PurchasePropertyContent,
        purchasePropertyTileContent: PurchasePropertyTileContent,
        isPurchaser: Boolean,
        propertyInsightsTile: PropertyPanelState.PropertyInsightsTile?,
        composeUpliftEnabled: Boolean,
    ) {
        val binding = this.viewBinding
        if (composeUpliftEnabled) {
            binding.purchasePropertyLayout.hide()
            binding.purchasePropertyComposeTile.apply {
                setContent(
                    content = {
                        PurchasePropertyPanelContent(
                            purchasePropertyContent = purchasePropertyContent,
                            purchasePropertyTileContent = purchasePropertyTileContent,
                            fragment = this@HomeBuyingSummaryFragment,
                            isPurchaser = isPurchaser,
                        ).Content()
                    },
                )
            }.show()
        } else {
            binding.purchasePropertyPlaceHolder.hide()
            binding.purchasePropertyErrorPlaceHolder.hide()
            binding.purchasePropertyErrorHeader.hide()
            binding.purchasePropertyLayout.show()
            binding.purchaseProperty.show()

            val purchasePropertyTile = PurchasePropertyCardView(requireActivity())
            purchasePropertyTile.bind(
                purchasePropertyContent = purchasePropertyContent,
                purchasePropertyTileContent = purchasePropertyTileContent,
                picasso = picasso,
                onClicked = ::onPurchasePropertyClicked,
                isPurchaser = isPurchaser,
            )
            binding.purchaseProperty.addView(purchasePropertyTile)
        }
        propertyInsightsTile?.let {
            showPropertyInsightTile(it)
        }
    }

    // Loading state for the purchased property. The Compose shimmer replaces the tile content; the
    // view-based path hides the card and error views and shows the placeholder.
    private fun showPurchasePropertyPlaceHolderScreen(composeUpliftEnabled: Boolean) {
        val binding = this.viewBinding
        if (composeUpliftEnabled) {
            binding.purchasePropertyLayout.hide()
            binding.purchasePropertyComposeTile.apply {
                setContent(
                    content = { PurchasePropertyShimmer() },
                )
            }.show()
        } else {
            binding.purchaseProperty.hide()
            binding.purchasePropertyErrorPlaceHolder.hide()
            binding.purchasePropertyErrorHeader.hide()
            binding.purchasePropertyLayout.show()
            binding.purchasePropertyPlaceHolder.show()
        }
    }

    private fun showStrategicAppStatusTrackerDetails(
        applicationId: String,
        lenderDetails: StrategicTrackerLenderDetails?,
        trackerHeaderInfo: TrackerHeaderInfo?,
        isDigiRefi: Boolean,
    ) {
        (activity as? HomeBuyingCompanionActivity)?.navigateToStrategicAppStatusTrackerFragment(
            applicationId,
            lenderDetails,
            trackerHeaderInfo,
            isDigiRefi,
        )
    }

    // Compose twin of showSupportApplyOnlineTile. Neither support tile calls
    // setHomeSaverCalculatorDynamicMargins, while the digi-refi variants do.
    private fun showSupportApplyOnlineComposeTile(homeSaverInfoContent: HomeSaverInfoContent) {
        val binding = this.viewBinding
        binding.homeSaverApplyOnlineComposeTile.visibility = View.VISIBLE
        binding.homeSaverApplyOnlineComposeTile.apply {
            setContent(
                content = {
                    HoneycombThemeContent(
                        content = homeSaverInfoContent,
                        fragment = this@HomeBuyingSummaryFragment,
                    )
                },
            )
        }
    }

    // Taps send ApplyOnlineTileClick carrying the same content that was drawn.
    private fun showSupportApplyOnlineTile(homeSaverInfoContent: HomeSaverInfoContent) {
        val binding = this.viewBinding
        binding.homeSaverApplyOnlineHomeLoanPanel.visibility = View.VISIBLE
        binding.homeSaverApplyOnlineHomeLoanPanel.showApplyOnline(homeSaverInfoContent)

        binding.homeSaverApplyOnlineHomeLoanPanel.setOnClickListener {
            viewModel.onIntention(HomeBuyingSummaryIntention.ApplyOnlineTileClick(homeSaverInfoContent))
        }
    }

    // Strategic tracker success. The Compose tile drops its top margin when appointmentTile is
    // GONE. The view-based path shows the panel, hides the MVP panel and both placeholders, then
    // shows the summary panel and fills it with this fragment as listener.
    private fun showTrackerCompactTile(viewState: AppStrategicTracker.SuccessState) {
        val binding = this.viewBinding
        if (viewState.isComposeUpliftEnabled) {
            val isAppointmentTileHidden = binding.appointmentTile.visibility == View.GONE
            binding.compactTrackerComposeTile.apply {
                setContent(
                    content = {
                        ShowTrackerCompactTileContent(
                            viewState = viewState,
                            shouldHideTopMargin = isAppointmentTileHidden,
                        )
                    },
                )
            }.show()
        } else {
            showApplicationPanelLayout()
            binding.applicationStatusPanel.hide()
            binding.windowStrategicPlaceHolder.hide()
            binding.windowStrategicTileErrorPlaceHolder.hide()
            binding.applicationStatusSummaryPanel.also { it.show() }.setWindowTrackerInfo(
                windowCompactTileContent = viewState.windowCompactTileContent,
                applicationDetails = viewState.applicationDetails,
                listener = this,
                isBrokerApplication = viewState.isBrokerApplication,
                lender = viewState.lender,
            )
        }
    }

    // Inflates without attaching, because the fragment manager adds the returned root itself; the
    // binding must be set here before any view state is drawn.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentHomeBuyingSummaryBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    // Sends ViewResume on every resume, including returns from screens opened from here, so the
    // view model can react each time the screen comes back to the front.
    override fun onResume() {
        super.onResume()
        viewModel.onIntention(HomeBuyingSummary.HomeBuyingSummaryIntention.ViewResume)
    }

    private fun showWindowStrategicTrackerCompactErrorTile(isComposeUpliftEnabled: Boolean) {
        with(viewBinding) {
            if (isComposeUpliftEnabled) {
                // The compose tile adapts its layout when no appointment tile is shown above it
                val isAppointmentTileHidden = appointmentTile.visibility == View.GONE
                compactTrackerComposeTile.apply {
                    setContent {
                        ShowWindowStrategicTrackerCompactErrorTile(shouldHideTopMargin = isAppointmentTileHidden)
                    }
                    show()
                }
            } else {
                // Shows the panel with its margins, hides the other tracker views and shows the
                // error placeholder with the shared tile error text.
                showApplicationPanelLayout()
                applicationStatusPanel.hide()
                applicationStatusSummaryPanel.hide()
                windowStrategicPlaceHolder.hide()
                windowStrategicTileErrorPlaceHolder.show()
                windowStrategicTileErrorPlaceHolder.setErrorMessage(
                    resources.getString(R.string.tile_hbh_error_message)
                )
            }
        }
    }

    private fun showWindowStrategicTrackerPlaceholder(isComposeUpliftEnabled: Boolean) {
        with(viewBinding) {
            if (isComposeUpliftEnabled) {
                // The compose tile adapts its layout when no appointment tile is shown above it
                val isAppointmentTileHidden = appointmentTile.visibility == View.GONE
                compactTrackerComposeTile.apply {
                    setContent {
                        ShowWindowStrategicTrackerPlaceholderContent(shouldHideTopMargin = isAppointmentTileHidden)
                    }
                    show()
                }
            } else {
                // Shows the panel with its margins, hides the MVP, summary and error views, and
                // shows only the strategic tracker placeholder.
                showApplicationPanelLayout()
                applicationStatusPanel.hide()
                applicationStatusSummaryPanel.hide()
                windowStrategicTileErrorPlaceHolder.hide()
                windowStrategicPlaceHolder.show()
            }
        }
    }

    // Pads the summary layout so its content clears the system bars at the top and bottom.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            ViewCompat.setOnApplyWindowInsetsListener(homeBuyingSummaryLayout) { v, windowInsets ->
                val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Padding is replaced rather than added to, so repeated inset passes do not grow
                // it. The insets are returned unconsumed, so child views still receive them.
                v.updatePadding(
                    top = systemBarInsets.top,
                    bottom = systemBarInsets.bottom
                )
                windowInsets
            }
        }
    }

    // The contact info is sent as the URL, with no explicit tileActionType.
    override fun onContactUsClicked(contactInfo: String, interactionKey: String) {
        viewModel.onIntention(
            HomeBuyingSummary.HomeBuyingSummaryIntention.NavigateToUrl(
                url = contactInfo,
                interactionKey = interactionKey
            )
        )
    }

    // Only reports the tap. A ShowDocument event, if the view model emits one, downloads the
    // letter through showDocument.
    override fun onViewLetterClicked(document: ApplicationDocument) {
        viewModel.onIntention(HomeBuyingSummary.HomeBuyingSummaryIntention.ViewLetterClick(document))
    }

    // Single callback for every dialog shown with show(this), told apart by dialogId: 100 is apply
    // online, 104 is the home-in nudge, 1009 is the cancel confirmation and 1112 is the cancel
    // error. Any other id, or an action id without a branch, is ignored.
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        when (dialogId) {
            100 -> {
                val ctaContent: DynamicActionsContent? = dialogBundle?.let {
                    // API 33 added the typed getSerializable. Older versions use the untyped call
                    // with a nullable cast, which gives null when the key is missing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(
                            "BUNDLE_APPLY_ONLINE_CTA_CONTENT_KEY",
                            DynamicActionsContent::class.java
                        )
                    } else {
                        it.getSerializable(
                            "BUNDLE_APPLY_ONLINE_CTA_CONTENT_KEY"
                        ) as DynamicActionsContent?
                    }
                }
                val buttonClicked = actionId
                // Action ids are the CTA positions assigned in showApplyOnlineBottomSheet, so id 1
                // picks alertCta[1]. Only positions 0 to 2 are handled, which covers dialogs with
                // up to three buttons.
                if (buttonClicked in 0..2 && ctaContent != null) {
                    ctaContent.alertCta?.get(buttonClicked)?.let { clickedCta ->
                        viewModel.onIntention(
                            HomeBuyingSummary.HomeBuyingSummaryIntention.NavigateToUrl(
                                url = clickedCta.url,
                                interactionKey = clickedCta.interactionKey,
                                tileActionType = HomeBuyingSummary.TileActionType.ApplyOnlineDialogAction
                            )
                        )
                    }
                }
            }
            104 -> {
                // The key travels in the tapped action's bundle, not the dialog's; action 103 has
                // none.
                val tileInteractionKey = actionBundle?.getString("BUNDLE_HOME_IN_NUDGE_TILE_INTERACTION_KEY")

                when (actionId) {
                    // Delete and remind-me-later both fade the tile out at once, then report the
                    // choice with an empty second argument. Without a key, the tile is still
                    // hidden but nothing is reported.
                    102 -> {
                        hideHomeInNudgeTile()
                        tileInteractionKey?.let { interactionKey ->
                            viewModel.onIntention(
                                HomeBuyingSummary.HomeBuyingSummaryIntention.HomeInNudgeTileClick(
                                    interactionKey,
                                    "",
                                    HomeBuyingSummary.HomeInNudgeTileStatus.DeleteNotificationClicked
                                )
                            )
                        }
                    }
                    101 -> {
                        hideHomeInNudgeTile()
                        tileInteractionKey?.let { interactionKey ->
                            viewModel.onIntention(
                                HomeBuyingSummary.HomeBuyingSummaryIntention.HomeInNudgeTileClick(
                                    interactionKey,
                                    "",
                                    HomeBuyingSummary.HomeInNudgeTileStatus.RemindMeLaterClicked
                                )
                            )
                        }
                    }
                }
            }
            1009 -> {
                // Every value here comes from the bundle built in showCancelAppointmentDialog, not
                // from fragment fields.
                val appointmentId = dialogBundle?.getString("BUNDLE_APPOINTMENT_ID")
                val interactionKey = dialogBundle?.getString("BUNDLE_CTA_YES_INTERACTION_KEY")
                val noInteractionKey = dialogBundle?.getString("BUNDLE_CTA_NO_INTERACTION_KEY")

                val cancelErrorContent = dialogBundle?.let {
                    // BundleCompat.getParcelable chooses the platform call that suits the API
                    // level.
                    BundleCompat.getParcelable(it, "BUNDLE_CANCEL_ERROR_CONTENT_KEY", ErrorContent::class.java)
                }
                val appointments = dialogBundle?.let {
                    BundleCompat.getParcelable(
                        it,
                        "BUNDLE_APPOINTMENT_PANEL_APPOINTMENTS",
                        CalendaringAppointmentContent::class.java
                    )
                }
                val appointmentsInfo = dialogBundle?.let {
                    BundleCompat.getParcelable(
                        it,
                        "BUNDLE_APPOINTMENT_PANEL_APPOINTMENT_INFO",
                        AppointmentInfoContent::class.java
                    )
                }
                val mappedContent = dialogBundle?.let {
                    BundleCompat.getParcelable(
                        it,
                        "BUNDLE_APPOINTMENT_PANEL_APPOINTMENT_TILE_MAPPED_CONTENT",
                        AppointmentTileMappedContent::class.java
                    )
                }
                when (actionId) {
                    1100 -> {
                        // Confirming needs both the appointment id and the yes key; if either is
                        // missing, the tap does nothing.
                        if (interactionKey != null && appointmentId != null) {
                            cancelAppointmentActionDialog?.dismiss()
                            // Redraws the tile in its in-progress state at once, before the view
                            // model reports the result. If any of the three contents is missing,
                            // showAppointmentTile hides the tile instead.
                            showAppointmentTile(
                                appointmentNudgeInfo = appointments,
                                appointmentContent = appointmentsInfo,
                                appointment = mappedContent,
                                isAppointmentCancelProgress = true
                            )
                            // With TalkBack on, the flag makes the next redraw or hide of the tile
                            // announce the cancellation, while "cancelling" is announced now.
                            if (AccessibilityUtils.isTalkBackEnabled(requireContext())) {
                                appointmentCancelled.set(true)
                                AccessibilityUtils.queueEvent(
                                    context = requireContext(),
                                    textToRead = getString(R.string.accessibility_cancelling_appointment),
                                    viewEventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                                )
                            }
                            viewModel.onIntention(
                                HomeBuyingSummary.HomeBuyingSummaryIntention.ConfirmCancelAppointmentClick(
                                    appointmentId = appointmentId,
                                    interactionKey = interactionKey,
                                    errorContent = cancelErrorContent
                                )
                            )
                        }
                    }
                    // Declining dismisses the dialog and reports the no key when one is present.
                    1110 -> {
                        cancelAppointmentActionDialog?.dismiss()
                        noInteractionKey?.let {
                            viewModel.onIntention(
                                HomeBuyingSummary.HomeBuyingSummaryIntention.DismissConfirmCancelAppointmentClick(
                                    interactionKey = it
                                )
                            )
                        }
                    }
                }
            }
            // Error alert from showCancelAppointmentError; its only action is the OK button 1113.
            1112 -> {
                when (actionId) {
                    1113 -> {
                        // cancelAppointmentError is null until the error alert has been shown;
                        // then there is nothing to dismiss.
                        cancelAppointmentError?.dismiss()
                    }
                }
            }
        }
    }

    override fun onPrimaryCtaClicked(
        applicationNumber: String,
        lenderDetails: StrategicTrackerLenderDetails?,
        trackerHeaderInfo: TrackerHeaderInfo,
        isDigiRefiApplication: Boolean
    ) {
        // Primary tracker CTA; the application data is forwarded unchanged as
        // TrackerCompleteYourApplicationClick.
        viewModel.onIntention(
            HomeBuyingSummary.HomeBuyingSummaryIntention.TrackerCompleteYourApplicationClick(
                applicationNumber = applicationNumber,
                lenderDetails = lenderDetails,
                trackerHeaderInfo = trackerHeaderInfo,
                isDigiRefiApplication = isDigiRefiApplication
            )
        )
    }

    override fun onSecondaryCtaClicked(
        applicationNumber: String,
        lenderDetails: StrategicTrackerLenderDetails?,
        trackerHeaderInfo: TrackerHeaderInfo,
        isDigiRefiApplication: Boolean
    ) {
        // Secondary tracker CTA; it forwards the same data as the primary, sent as
        // TrackerTrackYourApplicationClick.
        viewModel.onIntention(
            HomeBuyingSummary.HomeBuyingSummaryIntention.TrackerTrackYourApplicationClick(
                applicationNumber = applicationNumber,
                lenderDetails = lenderDetails,
                trackerHeaderInfo = trackerHeaderInfo,
                isDigiRefiApplication = isDigiRefiApplication
            )
        )
    }
}
