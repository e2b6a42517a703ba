package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplyNowTypeInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentTileMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.CalculatorTile
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverAppointmentNudgeInfo
import com.fenletra.netbank.feature.category.Category
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.FragmentHomeBuyingSummaryBinding
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.ApplicationStatusPanelView
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.HomeSaverCalculatorsCardView
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.PropertyInsightsView
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.SummaryDetailView
import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean

// Shows the home buying summary: calculator, property insight, appointment and
// apply-online tiles and the application tracker.
@AndroidEntryPoint
class HomeBuyingSummaryFragment : Hilt_HomeBuyingSummaryFragment<HomeBuyingSummary.HomeBuyingSummaryViewState, HomeBuyingSummary.HomeBuyingSummaryEvent, HomeBuyingSummary.HomeBuyingSummaryIntention, HomeBuyingSummaryViewModel>(),
    ApplicationStatusPanelView.ItemClickListener,
    SummaryDetailView.ItemClickListener,
    DialogHandler {

    private var viewBinding: FragmentHomeBuyingSummaryBinding by viewBinding()

    /**
     * Set when an appointment cancellation happens and consumed by showAppointmentTile; atomic so
     * the read and reset happen as one step.
     */
    private val appointmentCancelled: AtomicBoolean = AtomicBoolean()

    private fun setHomeSeekerAndPurchaserAndGenericCalculators(
        homeSaverTiles: HomeSaver,
        isHSComposeUpliftEnabled: Boolean,
    ) {
        // The flag picks between the Compose tile and the legacy view-based card; the legacy path
        // also reveals its layout and hides the placeholder.
        if (isHSComposeUpliftEnabled) {
            viewBinding.homeSeekerCalculatorsComposeTile.apply {
                setContent { homeSeekerCalculatorsContent(homeSaverTiles, this@HomeBuyingSummaryFragment) }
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
            // Clearing first keeps a single calculator card when this runs again for a new state.
            viewBinding.homeSeekerCalculators.removeAllViews()
            viewBinding.homeSeekerCalculators.addView(calculators)
        }
    }

    private fun setReorderedPropertyInsightsTile(
        propertyInsightsTileContent: PropertyInsightsTileContent,
        infoContent: PropertyInsightsInfoContent,
        url: String,
        interactionKey: String,
        header: String,
        digiRefiSubmitted: Boolean,
        isHSComposeUpliftEnabled: Boolean,
    ) {
        viewBinding.propertyInsightSpace.show()
        if (isHSComposeUpliftEnabled) {
            viewBinding.propertyInsightCompose.apply {
                setContent { reorderedPropertyInsightsContent(digiRefiSubmitted, propertyInsightsTileContent, header, this@HomeBuyingSummaryFragment, url, interactionKey, infoContent) }
                show()
            }
        } else {
            // Only builds the view when the container is still hidden, so repeated state emissions
            // do not stack duplicate insight views; content changes after the first render are
            // therefore not reflected here.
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

    private fun showApplicationPanelLayout() {
        this.viewBinding.apply {
            // With no appointment tile above it, the panel takes horizontal margins only;
            // otherwise it also gets a top margin of spacing4x to separate it from the tile.
            if (this.appointmentTile.visibility == View.GONE) {
                val marginVertical = resources.getDimensionPixelOffset(R.dimen.spacing2x)
                (this.applicationPanelLayout.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    marginVertical,
                    0,
                    marginVertical,
                    0,
                )
                // Reassigning the same params object asks the view to lay out again; mutating the
                // margins alone may not be applied until the next layout pass.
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

    private fun showApplicationTrackerTile(viewState: HomeBuyingSummary.ApplicationTrackerState) {
        // Each tracker state has its own branch so the when stays exhaustive over
        // ApplicationTrackerState.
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

    private fun showApplyNowPersonalisationTile(
        headerText: String,
        applyNowInfoContent: ApplyNowTypeInfoContent,
    ) {
        // Visibility of the appointment tile is read before composing, so showAppointmentTile must
        // run first for this tile to see the right value; the captured value does not update
        // later.
        val isEmptyAppointmentTile = viewBinding.appointmentTile.visibility == View.GONE
        viewBinding.personalisationApplyNow.setContent {
            personalisationApplyNowContent(isEmptyAppointmentTile, headerText, applyNowInfoContent, this@HomeBuyingSummaryFragment)
        }
        viewBinding.personalisationApplyNow.show()
        // Calculator margins depend on which tiles are visible, so they are recalculated after
        // this tile is shown.
        setHomeSaverCalculatorDynamicMargins()
    }

    private fun showApplyOnlineBottomSheet(homeSaverInfoContent: HomeSaverInfoContent) {
        // Only the first dynamic action is used for the dialog; an empty or null list leaves
        // dialogButtons, title or content null and no dialog is shown.
        val dialogButtons = homeSaverInfoContent.dynamicActionsContent?.getOrNull(0)?.alertCta
        val extras = Bundle()
        // The first action content is passed in the extras under this key so the dialog result
        // handler can read it back; it is null when there are no actions.
        extras.putSerializable(BUNDLE_APPLY_ONLINE_CTA_CONTENT_KEY, homeSaverInfoContent.dynamicActionsContent?.getOrNull(0))

        val dialogActions = ArrayList<DialogAction>()
        // Each CTA becomes a dismiss action whose id is its index in the list, so a button click
        // maps back to the CTA at that position.
        dialogButtons?.forEachIndexed { index, ctaContent ->
            dialogActions.add(
                DialogAction(
                    index,
                    null,
                    ctaContent.ctaText,
                    null,
                    DialogAction.ActionType.DISMISS,
                ),
            )
        }
        val title = homeSaverInfoContent.dynamicActionsContent?.getOrNull(0)?.alertTitle
        val content = homeSaverInfoContent.dynamicActionsContent?.getOrNull(0)?.alertDescription

        // The dialog needs all three parts; missing any of them skips it silently.
        if (dialogButtons != null && title != null && content != null) {
            DialogActions.newInstance(
                requestCode = DIALOG_REQUEST,
                extras = extras,
                title = title,
                message = content,
                category = Category.HOMELOAN.mediumPicto,
                buttons = dialogActions,
            ).show(this)
        }
    }

    private fun showApplyOnlineTile(viewState: HomeBuyingSummary.ApplyOnlinePanelState) {
        when (viewState) {
            // No tile is shown when disabled; views already visible are left as they are.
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

    private fun showAppointmentNudgeTile(
        appointmentNudgeInfo: HomeSaverAppointmentNudgeInfo,
        minDepositAmountText: Int,
        isHSComposeUpliftEnabled: Boolean,
    ) {
        if (isHSComposeUpliftEnabled) {
            // Only one of the legacy nudge card and the Compose tile should be visible, so the
            // other one is hidden explicitly.
            viewBinding.bookAppointmentNudge.visibility = View.GONE
            viewBinding.appointmentNudgeComposeTile.apply {
                setContent { appointmentNudgeContent(appointmentNudgeInfo, minDepositAmountText, this@HomeBuyingSummaryFragment) }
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

    private fun showAppointmentTile(
        appointmentNudgeInfo: CalendaringAppointmentContent?,
        appointmentContent: AppointmentInfoContent?,
        appointment: AppointmentTileMappedContent?,
        isAppointmentCancelProgress: Boolean,
    ) {
        // All three contents are required; if any is null the tile is hidden instead and no
        // announcement is made, leaving the cancellation flag set for a later render.
        if (appointment == null || appointmentContent == null || appointmentNudgeInfo == null) return hideAppointmentTile()
        viewBinding.appointmentTileLayout.show()
        // getAndSet clears the flag as it is read, so the cancellation announcement is spoken
        // once, on the first appointment render after the flag was set, not on every later state.
        if (this.appointmentCancelled.getAndSet(false)) {
            AccessibilityUtils.queueEvent(requireContext(), getString(com.fenletra.netbank.ui.homebuyingcompanion.R.string.accessibility_appointment_cancelled), AccessibilityEvent.TYPE_ANNOUNCEMENT)
        }
        viewBinding.appointmentTile.apply {
            setContent { appointmentTileContent(appointment, isAppointmentCancelProgress, appointmentContent, appointmentNudgeInfo, this@HomeBuyingSummaryFragment) }
            show()
        }
        // Recalculated after the appointment tile becomes visible, for the same reason as the
        // apply-now tile.
        setHomeSaverCalculatorDynamicMargins()
    }

    companion object {
        /**
         * Request code that identifies results coming back from the apply-online dialog.
         */
        private const val DIALOG_REQUEST = 100
        private const val BUNDLE_APPLY_ONLINE_CTA_CONTENT_KEY = "BUNDLE_APPLY_ONLINE_CTA_CONTENT_KEY"
    }
}
