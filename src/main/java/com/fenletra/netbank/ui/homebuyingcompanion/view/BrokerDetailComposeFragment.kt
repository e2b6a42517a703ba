/*
 * Shows the broker detail screen in Compose and drives it from the view model's `viewState` flow.
 * Only the `Loaded` state draws `BrokerDetailScreen`. Its callbacks send UI events to the view
 * model or open the dialer, email or SMS apps. `appointmentCancelled` is shared between the
 * confirm-cancel callback and the next `Loaded` render, so TalkBack users hear one announcement
 * once an appointment is cancelled. `newInstance` packs the screen's inputs into the fragment
 * arguments under the companion keys.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.BrokerDetailScreen
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BrokerDetailComposeView
import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.BrokerDetailComposeViewModel
import com.fenletra.netbank.utils.IntentUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean

/**
 * This fragment is responsible for rendering broker detail screen using compose.
 */
@AndroidEntryPoint
class BrokerDetailComposeFragment: Hilt_BrokerDetailComposeFragment(), BackPressListener {

    /**
     * Set in `ComposableContent` before `BrokerDetailContent` runs, so it must not be read before
     * the first composition.
     */
    private lateinit var viewModel: BrokerDetailComposeViewModel
    /**
     * Atomic so the check and the reset happen in one step. It is set when TalkBack confirms a
     * cancellation and cleared by the next `Loaded` render or by an `Error` state.
     */
    private val appointmentCancelled = AtomicBoolean(false)

    override val sessionName: String = "BrokerDetailComposeFragment"

    @Suppress("LongMethod")
    @Composable
    private fun BrokerDetailContent(
        viewModel: BrokerDetailComposeViewModel
    ) {
        val context = LocalContext.current
        // Read when this function composes and captured by the confirm-cancel lambda below, so
        // TalkBack state is as of the latest recomposition.
        val isTalkbackEnabled = AccessibilityUtils.isTalkBackEnabled(context)
        // Collecting with the lifecycle stops collection while the view's lifecycle is below
        // STARTED. Each new state value triggers recomposition of this `when`.
        val uiState = viewModel.viewState.collectAsStateWithLifecycle().value

        when (uiState) {
            BrokerDetailComposeView.UiState.Error -> {
                // Clears any pending announcement so a later `Loaded` state does not announce a
                // cancellation that ended in `Error`.
                appointmentCancelled.set(false)
            }

            BrokerDetailComposeView.UiState.Loading ->
                // no-op
                Unit

            is BrokerDetailComposeView.UiState.Loaded -> {
                // `getAndSet(false)` reads and clears in one step, so the announcement fires only
                // once even when the composition reruns. For example, confirm sets true, the next
                // `Loaded` announces and resets to false, and later recompositions skip this
                // block.
                if (appointmentCancelled.getAndSet(false)) {
                    (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.interrupt()
                    val message = getString(
                        R.string.accessibility_appointment_cancelled
                    )
                    AccessibilityUtils.queueEvent(
                        context,
                        message,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT
                    )
                }
                // Each contact callback records analytics with its interaction id before opening
                // the external app. The appointment callbacks only forward events to the view
                // model.
                BrokerDetailScreen(
                    contacts = uiState.contacts,
                    mappedContent = uiState.mappedContent,
                    errorCancellingAppointment = uiState.errorCancellingAppointment,
                    onCallClick = { phoneNumber, interactionId ->
                        viewModel.onUiEvent(
                            BrokerDetailComposeView.UiEvent.TrackInteractionAnalytics(interactionId)
                        )
                        callBroker(phoneNumber)
                    },
                    onEmailClick = { emailId, interactionId ->
                        viewModel.onUiEvent(
                            BrokerDetailComposeView.UiEvent.TrackInteractionAnalytics(interactionId)
                        )
                        emailBroker(emailId)
                    },
                    onTextClick = { phoneNumber, interactionId ->
                        viewModel.onUiEvent(
                            BrokerDetailComposeView.UiEvent.TrackInteractionAnalytics(interactionId)
                        )
                        textBroker(phoneNumber)
                    },
                    cancelAppointmentClick = { interactionKey ->
                        viewModel.onUiEvent(
                            BrokerDetailComposeView.UiEvent.CancelAppointmentClick(interactionKey)
                        )
                    },
                    dismissCancelAppointmentClick = { interactionKey ->
                        viewModel.onUiEvent(
                            BrokerDetailComposeView.UiEvent.DismissCancelAppointmentClick(interactionKey)
                        )
                    },
                    confirmCancelAppointmentClick = { appointmentId, interactionKey ->
                        if (isTalkbackEnabled) {
                            // Set before the event is dispatched, so the flag is already true when
                            // the view model's resulting `Loaded` state recomposes this content.
                            appointmentCancelled.set(true)
                        }
                        viewModel.onUiEvent(
                            BrokerDetailComposeView.UiEvent.ConfirmCancelAppointmentClick(
                                appointmentId, interactionKey
                            )
                        )
                    },
                    okErrorAlertDialogClicked = {
                        viewModel.onUiEvent(BrokerDetailComposeView.UiEvent.OkErrorAlertDialogClicked)
                    },
                    onMoreDetailsClick = {
                        viewModel.onUiEvent(BrokerDetailComposeView.UiEvent.MoreDetailsClick)
                    },
                    onCloseMoreDetailsClick = {
                        viewModel.onUiEvent(BrokerDetailComposeView.UiEvent.CloseMoreDetailsClick)
                    },
                    onBackPress = {
                        onNavigateToPreviousScreen()
                    }
                )
            }
        }
    }

    private fun onNavigateToPreviousScreen() {
        // If the host is not a `HomeBuyingCompanionActivity`, nothing happens and no navigation
        // takes place.
        val fragmentAttachedActivity = activity as? HomeBuyingCompanionActivity
        fragmentAttachedActivity?.let { supportActivity ->
            val backStackFragment = supportActivity.supportFragmentManager
                .findFragmentByTag(
                    "BrokerDetailComposeFragmentTag"
                )
            // Pops only when the fragment with this tag is visible. Otherwise the call does
            // nothing, so an unrelated back stack entry is not removed.
            if (backStackFragment?.isVisible == true) {
                supportActivity.supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Launches the external app for callIntention
     */
    private fun callBroker(phoneNumber: String) {
        // The number is inserted into a resource template, and the result is parsed as a URI.
        // `ACTION_DIAL` opens the dialer with the number filled in but does not place the call.
        val intent = Intent(
            Intent.ACTION_DIAL,
            Uri.parse(
                String.format(
                    getString(R.string.action_call_intent),
                    phoneNumber
                )
            )
        )
        val activity = activity as? BaseMvpActivity<*, *>
        // Only this call path catches `ActivityNotFoundException`. If there is no dialer, the tap
        // does nothing.
        try {
            activity?.openExternalApp(intent, true)
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial.
        }
    }

    /**
     * Launches the external app for email intention
     */
    private fun emailBroker(emailId: String) {
        // `ACTION_SENDTO` with the data URI from resources limits handlers to apps that accept
        // that URI. The recipient goes in as a one-element array, as `EXTRA_EMAIL` requires.
        val intent = Intent().apply {
            action = Intent.ACTION_SENDTO
            data = Uri.parse(getString(R.string.action_email_intent))
            putExtra(Intent.EXTRA_EMAIL, arrayOf(emailId))
            putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.email_subject)
            )
        }.let { Intent.createChooser(it, getString(R.string.email_title)) }
        val activity = activity as? BaseMvpActivity<*, *>
        activity?.openExternalApp(intent, true)
    }

    /**
     * Launches the external app for text intention
     */
    private fun textBroker(phoneNumber: String) {
        // The empty string gives the SMS intent no prefilled message body.
        val intent = IntentUtils.getSMSSharingIntent(requireContext(), phoneNumber, "")
        val activity = activity as? BaseMvpActivity<*, *>
        activity?.openExternalApp(intent, true)
    }

    @Composable
    override fun ComposableContent() {
        // The field is assigned on every composition. `hiltViewModel` returns the instance held by
        // the current view-model store owner, so recompositions reuse the same view model.
        viewModel = hiltViewModel()
        BrokerDetailContent(viewModel)
    }

    /**
     * Always consumes the back press.
     */
    override fun onBackPress(): Boolean {
        // Returns true without any work. Back navigation from this screen goes through the
        // screen's `onBackPress` callback to `onNavigateToPreviousScreen`.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class's `onViewCreated` runs first. The action bar is then hidden if the host
        // is an `AppCompatActivity` that has one.
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    companion object {

        /**
         * Argument keys written by `newInstance`. Any code that reads the fragment arguments must
         * use these same constants.
         */
        const val BROKER = "brokerName"
        const val COMPANY = "companyName"
        const val CONTACTS = "contactDetails"
        const val CONTENT = "brokerInfoContent"
        const val APPOINTMENTS = "appointments"
        const val APPOINTMENT_INFO_CONTENT = "appointment_content"
        const val APPLICATION_STATUS = "applicationStatus"

        /**
         * Creates a new instance of [BrokerDetailComposeFragment] with the provided arguments.
         *
         * @param brokerName The name of the broker.
         * @param companyName The name of the company associated with the broker.
         * @param contactDetails The contact details of the broker.
         * @param brokerInfoContent The broker information to display.
         * @param calendaringAppointmentContent The content related to calendaring appointments.
         * @param appointmentInfoContent The information related to scheduled appointments.
         * @param applicationStatus The status of the loan application.
         */
        fun newInstance(
            brokerName: String,
            companyName: String?,
            contactDetails: ContactDetails,
            brokerInfoContent: BrokerInfoContent,
            calendaringAppointmentContent: CalendaringAppointmentContent?,
            appointmentInfoContent: AppointmentInfoContent,
            applicationStatus: ApplicationStatus,
        ): BrokerDetailComposeFragment {
            // `companyName` and `calendaringAppointmentContent` may be null. They are stored as
            // null values under their keys rather than being left out.
            val args = Bundle()
            val fragment = BrokerDetailComposeFragment()
            args.run {
                putString(BROKER, brokerName)
                putString(COMPANY, companyName)
                putParcelable(APPLICATION_STATUS, applicationStatus)
                putParcelable(CONTACTS, contactDetails)
                putParcelable(CONTENT, brokerInfoContent)
                putParcelable(APPOINTMENTS, calendaringAppointmentContent)
                putParcelable(APPOINTMENT_INFO_CONTENT, appointmentInfoContent)
            }
            // Arguments are set before the fragment is returned, so they are in place before any
            // transaction attaches it.
            fragment.arguments = args
            return fragment
        }
    }
}
