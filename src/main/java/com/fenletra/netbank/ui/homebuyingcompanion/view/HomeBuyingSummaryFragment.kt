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

    private var cancelAppointmentActionDialog: DialogActions? = null

    private var cancelAppointmentError: DialogAlert? = null

    @Inject
    internal lateinit var navUtil: HomeBuyingSummaryNavUtils

    @Inject
    lateinit var picasso: Picasso

    private var viewBinding: FragmentHomeBuyingSummaryBinding by viewBinding()

    override val viewModel: HomeBuyingSummaryViewModel by viewModels()

    // Set when an appointment is cancelled and consumed by hideAppointmentTileViews to trigger a
    // one-time accessibility announcement.
    private val appointmentCancelled: AtomicBoolean = AtomicBoolean(false)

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

    @Suppress("ComplexMethod", "LongMethod")
    override fun handleViewState(viewState: HomeBuyingSummary.HomeBuyingSummaryViewState) =
        when (viewState) {
            // Initial state renders nothing.
            HomeBuyingSummary.HomeBuyingSummaryViewState.Initial -> Unit
            // Only acts when hosted by HomeBuyingCompanionActivity; under any other activity the
            // error state is ignored.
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

    private fun closeAppointmentNudgeTile(isComposeUpliftEnabled: Boolean) {
        // The compose uplift flag decides which of the two parallel tile implementations is
        // hidden; only that one is touched.
        if (isComposeUpliftEnabled) {
            viewBinding.appointmentNudgeComposeTile.hide()
        } else {
            viewBinding.bookAppointmentNudge.visibility = View.GONE
        }
    }

    // Hides only the property tile that matches the active layout variant.
    private fun disablePropertyPanel(isComposeUpliftEnabled: Boolean) {
        if (isComposeUpliftEnabled) viewBinding.purchasePropertyComposeTile.hide()
        else viewBinding.purchasePropertyPlaceHolder.hide()
    }

    // Narrows the home saver calculators to the ones relevant for the customer's goal
    private fun getApplicableCalculators(
        homeSaverContent: HomeSaver,
        personalisationGoalType: PersonalisationGoalType?
    ): List<CalculatorTile> {
        // A null goal type falls through to else and returns every calculator unfiltered.
        return when (personalisationGoalType) {
            // Upgrade keeps refinance and repayments tiles; list order follows the source list.
            PersonalisationGoalType.Upgrade -> homeSaverContent.homeSaverCalculator.calculators
                .filter { tile ->
                    tile.calculatorType == HomeSaverCalculatorType.REFINANCE_CALCULATOR ||
                        tile.calculatorType == HomeSaverCalculatorType.REPAYMENTS_CALCULATOR
                }
            // HomeSeeker keeps borrowing, repayments and upfront costs tiles.
            PersonalisationGoalType.HomeSeeker -> homeSaverContent.homeSaverCalculator.calculators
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

    private fun getCustomerName(): String? {
        // Returns null when no arguments were set or the key is absent; newInstance always stores
        // this key.
        return arguments?.getString("customerName")
    }

    private fun getDigitalConsentPanelForHomeSaver(
        title: String?
    ): SecondNextStepCardView {
        // Reuses the card at index 0 if one was already added, so repeated view states do not
        // stack duplicate cards. The title is only applied when a new card is created; an existing
        // card keeps its earlier title.
        var nextStepCard =
            (viewBinding.nextStepCards.getChildAt(0) as? SecondNextStepCardView)

        // Only a null result triggers creation, which also covers a child at index 0 that is not a
        // SecondNextStepCardView; the new card is then appended after that child.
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

    private fun getDigitalConsentPanelForHomeSeekerAndPurchaser(): SecondNextStepCardView {
        // Same reuse rule as the home saver panel, but inside applicationDigiConsentTile and with
        // no title.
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

    private fun getPanelLayoutParams(): LinearLayout.LayoutParams {
        // Each added panel gets a spacing1x top margin only, full width and height wrapping its
        // content.
        val spacing = resources.getDimensionPixelOffset(R.dimen.spacing1x)
        return LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, spacing, 0, 0)
        }
    }

    private fun hideApplicationStatusPanel(isComposeUpliftEnabled: Boolean) {
        // In the non-compose layout both the panel container and the status panel are set to GONE.
        if (isComposeUpliftEnabled) {
            viewBinding.compactTrackerComposeTile.hide()
        } else {
            viewBinding.applicationPanelLayout.visibility = View.GONE
            viewBinding.applicationStatusPanel.visibility = View.GONE
        }
    }

    private fun hideAppointmentTile() {
        // Does nothing when the appointment tile is already gone, so repeated calls neither re-run
        // the animation nor repeat the announcement.
        if (viewBinding.appointmentTileLayout.isVisible) {
            val slideInUp = AnimationUtils.loadAnimation(
                context,
                com.fenletra.netbank.ui.base.R.anim.slide_in_up
            )

            slideInUp.setAnimationListener(
                object : AnimUtils.AnimationCallback() {
                    override fun onAnimationStart(animation: Animation?) {
                        // Hiding happens at animation start so the panel slides up into the space
                        // the tile just left.
                        hideAppointmentTileViews()

                        super.onAnimationStart(animation)
                    }

                    // Restores the panel's side margins once the slide-up has finished
                    override fun onAnimationEnd() {
                        val spacing = resources.getDimensionPixelOffset(R.dimen.spacing2x)
                        val params =
                            viewBinding.applicationPanelLayout.layoutParams as ConstraintLayout.LayoutParams
                        // Restores side margins of spacing2x and clears top and bottom, replacing
                        // whatever margins the panel had before the animation.
                        params.setMargins(spacing, 0, spacing, 0)
                        viewBinding.applicationPanelLayout.layoutParams = params
                    }
                }
            )

            // When the application panel is hidden there is nothing to animate, so the tile views
            // are hidden at once; otherwise they are hidden when the slide-up starts on the panel.
            if (viewBinding.applicationPanelLayout.isVisible) {
                viewBinding.applicationPanelLayout.startAnimation(slideInUp)
            } else {
                hideAppointmentTileViews()
            }
        }
    }

    private fun hideAppointmentTileViews() {
        // getAndSet clears the flag as it is read, so the cancellation is announced at most once
        // per cancel even if this runs from both the animation start and the direct path. Any
        // in-progress speech is interrupted first so the announcement is not queued behind it.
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

        fun newInstance(
            isCheckListModified: Boolean,
            actionUrl: String,
            pendingConsentId: String?,
            customerName: String,
            feedbackWasShown: Boolean
        ): HomeBuyingSummaryFragment {
            // Values go into the arguments bundle so they survive fragment recreation.
            return HomeBuyingSummaryFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_CHECKLIST_MODIFIED, isCheckListModified)
                    putString("actionUrl", actionUrl)
                    // The consent id key is omitted for both null and empty ids, so readers see a
                    // missing key rather than an empty string.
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
    }
}
