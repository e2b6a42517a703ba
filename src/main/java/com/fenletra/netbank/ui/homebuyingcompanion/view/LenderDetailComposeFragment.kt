/*
 * Shows a lender's detail screen in Compose, drawn from the view model's state flow. User actions
 * on the screen are sent to the view model as UiEvents, while the fragment itself starts the
 * dialer, email and SMS apps, opens the booking deep link and handles back navigation. The
 * viewModel field is assigned during composition, and onResume only uses it once that has
 * happened. The appointmentCancelled flag is set when a cancel is confirmed with TalkBack on, then
 * read and cleared by the next Loaded composition to announce the cancellation. newInstance packs
 * the screen's inputs into the fragment arguments under the companion keys.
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderInfoContent
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.navigation.HomeBuyingSummaryNavUtils
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.LenderDetailScreen
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.LenderDetailComposeView
import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.LenderDetailComposeViewModel
import com.fenletra.netbank.utils.IntentUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Fragment for Lender Detail Screen with Jetpack Compose
 */
@AndroidEntryPoint
class LenderDetailComposeFragment : Hilt_LenderDetailComposeFragment(), BackPressListener {

    /**
     * Injected by Hilt and used only to open the booking URL from the book-appointment callback.
     */
    @Inject
    internal lateinit var navUtil: HomeBuyingSummaryNavUtils

    /**
     * Reassigned each time ComposableContent composes; lateinit, so code outside composition must
     * check isInitialized.
     */
    private lateinit var viewModel: LenderDetailComposeViewModel

    /**
     * Built from the class's simple name, so renaming the class changes this value.
     */
    override val sessionName: String = LenderDetailComposeFragment::class.java.simpleName

    // Track if appointment was just cancelled (for TalkBack)
    private val appointmentCancelled = AtomicBoolean(false)

    @Composable
    override fun ComposableContent() {
        // viewModel is only assigned once composition runs, so lifecycle callbacks that touch it,
        // such as onResume, check that it has been assigned first.
        viewModel = hiltViewModel()
        LenderDetailContent(viewModel)
    }

    @Composable
    private fun LenderDetailContent(viewModel: LenderDetailComposeViewModel) {
        val context = LocalContext.current
        // Read at composition time; the confirm-cancel callback uses this captured value, so the
        // flag depends on TalkBack's state when the screen last composed, not when the button is
        // pressed.
        val isTalkBackEnabled = AccessibilityUtils.isTalkBackEnabled(context)
        // Collects only while the lifecycle is at least STARTED; each new state recomposes and
        // runs the when below again.
        val uiStateAsync by viewModel.viewState.collectAsStateWithLifecycle()

        // Copied into a local val so the branch can smart cast to Loaded, which a delegated
        // property does not allow.
        when (val uiState = uiStateAsync) {
            LenderDetailComposeView.UiState.Loading -> {
                // Nothing is rendered while loading
            }

            is LenderDetailComposeView.UiState.Loaded -> {
                // Fire TalkBack event if appointment was just cancelled
                if (appointmentCancelled.getAndSet(false)) {
                    (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.interrupt()
                    // getAndSet(false) reads and clears the flag in one step, so a cancellation is
                    // announced once even though this branch recomposes many times; interrupt()
                    // first stops any speech already in progress.
                    AccessibilityUtils.queueEvent(
                        context,
                        getString(R.string.accessibility_appointment_cancelled),
                        AccessibilityEvent.TYPE_ANNOUNCEMENT
                    )
                }

                // Every callback reports to the view model first; call, email and text then start
                // an external app, and book also opens the URL. A null interaction key is sent as
                // an empty string.
                LenderDetailScreen(
                    lender = uiState.lender,
                    mappedContent = uiState.mappedContent,
                    errorCancellingAppointment = uiState.errorCancellingAppointment,
                    onCallClick = { phoneNumber, analyticsScreenName ->
                        viewModel.onUiEvent(LenderDetailComposeView.UiEvent.CallLenderClick(analyticsScreenName))
                        callLender(phoneNumber)
                    },
                    onEmailClick = { emailId, analyticsScreenName ->
                        viewModel.onUiEvent(LenderDetailComposeView.UiEvent.EmailLenderClick(analyticsScreenName))
                        emailLender(emailId)
                    },
                    onTextClick = { phoneNumber, analyticsScreenName ->
                        viewModel.onUiEvent(LenderDetailComposeView.UiEvent.SendTextToLenderClick(analyticsScreenName))
                        textLender(phoneNumber)
                    },
                    bookAppointmentClick = { url, interactionKey ->
                        viewModel.onUiEvent(
                            LenderDetailComposeView.UiEvent.BookAppointmentClick(
                                interactionKey.orEmpty()
                            )
                        )
                        navUtil.openDeepLink(url)
                    },
                    cancelAppointmentClick = { interactionKey ->
                        viewModel.onUiEvent(
                            LenderDetailComposeView.UiEvent.CancelAppointmentClick(
                                interactionKey.orEmpty()
                            )
                        )
                    },
                    confirmCancelAppointmentClick = { appointmentId, interactionKey ->
                        if (isTalkBackEnabled) {
                            // Set before the event is sent, so the flag is already true when the
                            // view model emits the next Loaded state.
                            appointmentCancelled.set(true)
                        }
                        viewModel.onUiEvent(
                            LenderDetailComposeView.UiEvent.ConfirmCancelAppointmentClick(
                                appointmentId,
                                interactionKey.orEmpty()
                            )
                        )
                    },
                    dismissCancelAppointmentClick = { interactionKey ->
                        viewModel.onUiEvent(
                            LenderDetailComposeView.UiEvent.DismissCancelAppointmentClick(
                                interactionKey.orEmpty()
                            )
                        )
                    },
                    okErrorAlertDialogClicked = {
                        viewModel.onUiEvent(LenderDetailComposeView.UiEvent.OkErrorAlertDialogClicked)
                    },
                    onMoreDetailsClick = {
                        viewModel.onUiEvent(LenderDetailComposeView.UiEvent.MoreDetailsClick)
                    },
                    onCloseMoreDetailsClick = {
                        viewModel.onUiEvent(LenderDetailComposeView.UiEvent.CloseMoreDetailsClick)
                    },
                    onBackPress = {
                        onNavigateToPreviousScreen(uiState.isFromDeeplink)
                    }
                )
            }

            // Clearing the flag here stops a later Loaded state, after a failed cancel, from
            // announcing a cancellation.
            LenderDetailComposeView.UiState.Error -> {
                // Error state
                appointmentCancelled.set(false)
            }
        }
    }

    /**
     * The phone number is put into a URI template from string resources; ACTION_DIAL opens the
     * dialer with the number filled in but does not place the call.
     */
    private fun callLender(phoneNumber: String) {
        val dialIntent = Intent(
            Intent.ACTION_DIAL,
            Uri.parse(String.format(getString(R.string.action_call_intent), phoneNumber))
        )

        // If the host activity is not a BaseMvpActivity, nothing is opened and no error is shown.
        try {
            (activity as? BaseMvpActivity<*, *>)?.openExternalApp(dialIntent, true)
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial.
        }
    }

    /**
     * Unlike callLender, this path has no ActivityNotFoundException handler around the launch.
     */
    private fun emailLender(emailId: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SENDTO
        intent.data = Uri.parse(getString(R.string.action_email_intent))
        // EXTRA_EMAIL takes an array of addresses, so the single address is wrapped in one.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailId))
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject))
        // The chooser lets the user pick among the apps that accept the SENDTO intent.
        val mailIntent = Intent.createChooser(intent, getString(R.string.email_title))

        (activity as? BaseMvpActivity<*, *>)?.openExternalApp(mailIntent, true)
    }

    /**
     * An entry through a deep link finishes the whole activity. Otherwise the back stack is
     * popped, but only when the host is a HomeBuyingCompanionActivity; with any other host nothing
     * happens.
     */
    private fun onNavigateToPreviousScreen(isFromDeeplink: Boolean) {
        if (isFromDeeplink) {
            activity?.finish()
        } else {
            (activity as? HomeBuyingCompanionActivity)?.let { hbcActivity ->
                val currentFragment = hbcActivity.supportFragmentManager
                    .findFragmentByTag("LenderDetailComposeFragmentTag")

                // Pops only while the fragment tagged for this screen is found and visible, so a
                // press is ignored when this screen is not the one showing.
                if (currentFragment != null && currentFragment.isVisible) {
                    hbcActivity.supportFragmentManager.popBackStack()
                }
            }
        }
    }

    private fun textLender(phoneNumber: String) {
        // An empty string is passed as the message body, so the SMS app opens addressed to the
        // lender with no text.
        val messageIntent = IntentUtils.getSMSSharingIntent(requireContext(), phoneNumber, "")
        (activity as? BaseMvpActivity<*, *>)?.openExternalApp(messageIntent, true)
    }

    /**
     * Returns true for every back press; the screen's own back arrow goes through the onBackPress
     * callback given to LenderDetailScreen, which calls onNavigateToPreviousScreen.
     */
    override fun onBackPress() = true

    override fun onResume() {
        super.onResume()
        // A resume that comes before the first composition has no view model yet, so ViewResume is
        // not sent for it.
        if (::viewModel.isInitialized) {
            viewModel.onUiEvent(LenderDetailComposeView.UiEvent.ViewResume)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hides the host activity's action bar if it has one; nothing here shows it again when
        // this fragment leaves.
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.let { actionBar ->
            actionBar.hide()
        }
    }

    companion object {
        /**
         * Argument bundle keys written by newInstance.
         */
        const val LENDER = "lender"
        const val APPLICATION_STATUS = "applicationStatus"
        const val APPOINTMENTS = "appointments"
        const val APPOINTMENT_INFO_CONTENT = "appointment_content"
        const val LENDER_INFO_CONTENT = "lender_content"
        const val IS_FROM_DEEPLINK = "isFromDeeplink"

        /**
         * Creates a new instance of LenderDetailComposeFragment.
         *
         * @param isFromDeeplink true if the navigation is from deeplink, false otherwise.
         * @param lender The lender object containing lender details.
         * @param appointments Appointment data for managing scheduled meetings.
         * @param appointmentInfoContent Content information related to the appointment.
         * @param lenderInfoContent Content information related to the lender.
         * @param applicationStatus Status object representing the loan application state.
         * @return A new instance of LenderDetailComposeFragment with the provided data.
         */
        fun newInstance(
            isFromDeeplink: Boolean,
            lender: Lender?,
            appointments: CalendaringAppointmentContent?,
            appointmentInfoContent: AppointmentInfoContent,
            lenderInfoContent: LenderInfoContent?,
            applicationStatus: ApplicationStatus
        ): LenderDetailComposeFragment {
            // lender, appointments and lenderInfoContent may be null and are stored as null, so
            // code reading these keys must allow missing values.
            val bundle = Bundle()
            bundle.putBoolean(IS_FROM_DEEPLINK, isFromDeeplink)
            bundle.putParcelable(APPLICATION_STATUS, applicationStatus)
            bundle.putParcelable(LENDER, lender)
            bundle.putParcelable(APPOINTMENTS, appointments)
            bundle.putParcelable(APPOINTMENT_INFO_CONTENT, appointmentInfoContent)
            bundle.putParcelable(LENDER_INFO_CONTENT, lenderInfoContent)

            // Data is passed through fragment arguments, which the fragment manager keeps when it
            // recreates the fragment.
            return LenderDetailComposeFragment().apply {
                arguments = bundle
            }
        }
    }
}
