package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentTileMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicActionsContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ErrorContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.FragmentHomeBuyingSummaryBinding
import com.fenletra.netbank.ui.homebuyingcompanion.navigation.HomeBuyingSummaryNavUtils
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.ApplicationStatusPanelView
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.SummaryDetailView
import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingSummaryViewModel
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@AndroidEntryPoint
class HomeBuyingSummaryFragment :
    BaseViewStateFragment<HomeBuyingSummary.HomeBuyingSummaryViewState,
        HomeBuyingSummary.HomeBuyingSummaryEvent,
        HomeBuyingSummary.HomeBuyingSummaryIntention,
        HomeBuyingSummaryViewModel>(),
    ApplicationStatusPanelView.ItemClickListener,
    SummaryDetailView.ItemClickListener,
    DialogHandler {

    @Inject
    internal lateinit var picasso: Picasso

    /**
     * Set only while TalkBack announces a cancellation; the atomic type allows a safe
     * read-and-reset later.
     */
    private val appointmentCancelled = AtomicBoolean()

    /**
     * Nullable because the confirm dialog may not have been created yet; calls on it are skipped
     * when it is null.
     */
    private var cancelAppointmentActionDialog: DialogActions? = null
    private lateinit var cancelAppointmentError: DialogAlert

    @Inject
    internal lateinit var navUtil: HomeBuyingSummaryNavUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentHomeBuyingSummaryBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The view model is told on each resume, including returning from another screen, so it
        // can refresh what it shows.
        viewModel.onIntention(HomeBuyingSummary.HomeBuyingSummaryIntention.ViewResume)
    }

    private fun showWindowStrategicTrackerCompactErrorTile(isComposeUpliftEnabled: Boolean) {
        with(viewBinding) {
            if (isComposeUpliftEnabled) {
                // The compose tile adapts its layout when no appointment tile is shown above it
                val isAppointmentTileHidden = appointmentTile.visibility == View.GONE
                compactTrackerComposeTile.apply {
                    setContent {
                        CompactTrackerErrorTile(isAppointmentTileHidden = isAppointmentTileHidden)
                    }
                    show()
                }
            } else {
                // In the view-based layout, the two status panels and the placeholder are hidden
                // so only the error placeholder is visible.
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
                        CompactTrackerPlaceholderTile(isAppointmentTileHidden = isAppointmentTileHidden)
                    }
                    show()
                }
            } else {
                // The error placeholder is hidden here so the loading placeholder and the error
                // never show together.
                showApplicationPanelLayout()
                applicationStatusPanel.hide()
                applicationStatusSummaryPanel.hide()
                windowStrategicTileErrorPlaceHolder.hide()
                windowStrategicPlaceHolder.show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            // Only the top and bottom system bar insets become padding; left and right insets are
            // not applied. The insets are returned unconsumed so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(homeBuyingSummaryLayout) { v, windowInsets ->
                val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(
                    top = systemBarInsets.top,
                    bottom = systemBarInsets.bottom
                )
                windowInsets
            }
        }
    }

    /**
     * contactInfo is passed as the URL to open, together with its interaction key.
     */
    override fun onContactUsClicked(contactInfo: String, interactionKey: String) {
        viewModel.onIntention(
            HomeBuyingSummary.HomeBuyingSummaryIntention.NavigateToUrl(
                url = contactInfo,
                interactionKey = interactionKey
            )
        )
    }

    override fun onViewLetterClicked(document: ApplicationDocument) {
        viewModel.onIntention(HomeBuyingSummary.HomeBuyingSummaryIntention.ViewLetterClick(document))
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Dialog and action ids are plain integers that must match the ids used when each dialog
        // was shown; an unknown id is ignored.
        when (dialogId) {
            100 -> {
                val ctaContent: DynamicActionsContent? = dialogBundle?.let {
                    // From API 33 the typed getSerializable overload is used; older releases only
                    // have the untyped one, so its result is cast. A missing key or a missing
                    // dialogBundle leaves ctaContent null and nothing is sent.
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
                // actionId is used directly as an index into alertCta, so only ids 0 to 2 are
                // accepted. The safe-call get still returns null when the list is shorter than the
                // index, and a null CTA sends nothing.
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
                // The interaction key comes from the action bundle, not the dialog bundle, so each
                // nudge action can carry its own key.
                val tileInteractionKey = actionBundle?.getString("BUNDLE_HOME_IN_NUDGE_TILE_INTERACTION_KEY")

                when (actionId) {
                    102 -> {
                        // The tile is hidden before the key is checked, so it disappears even when
                        // no interaction key arrives and no intention is sent.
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
                val appointmentId = dialogBundle?.getString("BUNDLE_APPOINTMENT_ID")
                val interactionKey = dialogBundle?.getString("BUNDLE_CTA_YES_INTERACTION_KEY")
                val noInteractionKey = dialogBundle?.getString("BUNDLE_CTA_NO_INTERACTION_KEY")

                val cancelErrorContent = dialogBundle?.let {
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
                        if (interactionKey != null && appointmentId != null) {
                            // The confirm dialog is dismissed before the tile is redrawn, so the
                            // tile's cancel progress bar is not left behind an open dialog.
                            cancelAppointmentActionDialog?.dismiss()
                            // The tile is rebuilt from the content passed in the dialog bundle, so
                            // any of the three parts may be null when the bundle lacks them.
                            showAppointmentTile(
                                calendaringAppointmentContent = appointments,
                                appointmentInfoContent = appointmentsInfo,
                                appointmentTileMappedContent = mappedContent,
                                showCancelProgressBar = true
                            )
                            // The flag is set only when TalkBack is on, so later code reading
                            // appointmentCancelled sees false for sighted users even after a
                            // cancel.
                            if (AccessibilityUtils.isTalkBackEnabled(requireContext())) {
                                appointmentCancelled.set(true)
                                AccessibilityUtils.queueEvent(
                                    context = requireContext(),
                                    eventText = getString(R.string.accessibility_cancelling_appointment),
                                    eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                                )
                            }
                            // The cancel request is sent only when both the yes interaction key
                            // and the appointment id are present; otherwise the dialog stays open
                            // and nothing changes.
                            viewModel.onIntention(
                                HomeBuyingSummary.HomeBuyingSummaryIntention.ConfirmCancelAppointmentClick(
                                    id = appointmentId,
                                    interactionKey = interactionKey,
                                    cancelErrorContent = cancelErrorContent
                                )
                            )
                        }
                    }
                    1110 -> {
                        // The dialog closes even without a no interaction key; only the analytics
                        // intention depends on the key being present.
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
            1112 -> {
                when (actionId) {
                    1113 -> {
                        // cancelAppointmentError is lateinit; dismissing before it has been
                        // assigned throws UninitializedPropertyAccessException.
                        cancelAppointmentError.dismiss()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Creates a new HomeBuyingSummaryFragment with its arguments set from the given values.
         */
        fun newInstance(
            isCheckListModified: Boolean,
            actionUrl: String,
            pendingConsentId: String?,
            customerName: String,
            feedbackWasShown: Boolean
        ): HomeBuyingSummaryFragment {
            val fragment = HomeBuyingSummaryFragment()
            val args = Bundle().apply {
                // These argument keys must match the ones the view model or fragment reads back
                // from arguments.
                putBoolean("checkListModified", isCheckListModified)
                putString("actionUrl", actionUrl)
                // A null or empty consent id leaves the key absent instead of storing an empty
                // string, so readers see it as missing.
                if (!pendingConsentId.isNullOrEmpty()) {
                    putString("pendingConsentId", pendingConsentId)
                }
                putString("customerName", customerName)
                putBoolean("feedbackStatus", feedbackWasShown)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onPrimaryCtaClicked(
        applicationNumber: String,
        lenderDetails: StrategicTrackerLenderDetails,
        trackerHeaderInfo: TrackerHeaderInfo,
        isDigiRefiApplication: Boolean
    ) {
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
        lenderDetails: StrategicTrackerLenderDetails,
        trackerHeaderInfo: TrackerHeaderInfo,
        isDigiRefiApplication: Boolean
    ) {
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
