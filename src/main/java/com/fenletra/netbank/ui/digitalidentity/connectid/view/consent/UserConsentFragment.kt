/*
 * Shows a consent screen whose behaviour is driven entirely by the view model's state stream,
 * collected in ComposableContent. Each state either draws the consent content or, as a side effect
 * inside composition, hides or shows the progress dialog and moves elsewhere: a sibling fragment
 * through the generated directions, an external app through a view intent, or the dashboard
 * activity. User actions on the content go back to the view model as UI events. The view model is
 * also asked on every resume whether to leave for the dashboard. Authentication is enforced once
 * the view exists, and back press closes the hosting activity.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.consent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.business.digitalidentity.model.UserConsentMappedData
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.ConsentActionType
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.ReasonCode
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.finishActivity
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.navigate
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.setOnBackPressListener
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.UserConsentScreen
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication
import com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.UserConsentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the two lateinit fields at injection time, so they must not be read before the
 * fragment has been attached.
 */
@AndroidEntryPoint
class UserConsentFragment : Hilt_UserConsentFragment(), CommonDialogs, Deeplinking {

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Inject
    lateinit var dashboardNav: DashboardNav

    /**
     * Scoped to this fragment through viewModels(), so the same view model instance, and its
     * current state, survives configuration changes.
     */
    private val viewModel: UserConsentViewModel by viewModels()

    override val sessionName: String = "UserConsentFragment"

    @Composable
    override fun ComposableContent() {
        // Collection runs only while the lifecycle is at least STARTED, so a state emitted in the
        // background is picked up when the fragment is visible again.
        val state by viewModel.viewState.collectAsStateWithLifecycle()
        // Every branch except Success acts directly from the composable body rather than emitting
        // UI, so the branch for the held state runs again on each recomposition.
        when (val currentState = state) {
            is UserConsentCommunication.UiState.Loading -> forceShowProgressDialog(this)
            is UserConsentCommunication.UiState.Error -> {
                hideProgressDialog(this)
                showGenericErrorScreen()
            }
            is UserConsentCommunication.UiState.Success -> {
                HandlePageContent(currentState.consentContent)
            }
            is UserConsentCommunication.UiState.GoToExternalBrowser -> {
                hideProgressDialog(this)
                handleDeeplink(currentState.deepLink)
            }
            is UserConsentCommunication.UiState.ShowKycRefreshFlow -> {
                hideProgressDialog(this)
                showKycRefreshScreen(
                    resumeUrl = currentState.resumeUrl,
                    merchantName = currentState.merchantName,
                    isWebToApp = currentState.isWebToApp,
                )
            }
            is UserConsentCommunication.UiState.ShowKycConsentError -> {
                hideProgressDialog(this)
                showKycErrorScreen(
                    resumeUrl = currentState.resumeUrl,
                    isWebToApp = currentState.isWebToApp,
                )
            }
            is UserConsentCommunication.UiState.ShowGenericConsentError -> {
                hideProgressDialog(this)
                showGenericConsentErrorScreen(
                    resumeUrl = currentState.resumeUrl,
                )
            }
            is UserConsentCommunication.UiState.ShowIneligibilityError -> {
                hideProgressDialog(this)
                showIneligibilityErrorScreen(
                    resumeUrl = currentState.resumeUrl,
                    isWebToApp = currentState.isWebToApp,
                )
            }
            is UserConsentCommunication.UiState.ResumeKycRefreshFlow -> {
                hideProgressDialog(this)
                resumeKycRefreshScreen(
                    resumeUrl = currentState.resumeUrl,
                    merchantName = currentState.merchantName,
                    isWebToApp = currentState.isWebToApp,
                )
            }
            is UserConsentCommunication.UiState.ShowConsentResponseScreenWebToApp -> {
                hideProgressDialog(this)
                showConsentResponseScreenForWebToApp(
                    merchantName = currentState.merchantName,
                    reasonCode = currentState.reasonCode,
                )
            }
            // Starts the dashboard and finishes the hosting activity without hiding the progress
            // dialog first.
            UserConsentCommunication.UiState.NavigateToDashboard -> navigateToDashboard()
            // Loaded is sent only by the nav-graph flow's view model, never by this fragment's.
            is UserConsentCommunication.UiState.Loaded -> Unit
        }
    }

    /**
     * Hides the progress dialog first and renders nothing when data is null. Each link callback
     * opens the URL, using an empty string when it is null, and then reports the original,
     * possibly null, URL with its action type. Continue and Cancel send only an event; the view
     * model decides what follows.
     */
    @Composable
    private fun HandlePageContent(
        data: UserConsentMappedData?,
    ) {
        hideProgressDialog(this)
        if (data != null) {
            HoneycombTheme {
                UserConsentScreen(
                    content = data,
                    onClickCheckNow = {
                        openUrlLink(data.checkNowButton.actionUrl ?: "")
                        viewModel.onUiEvent(
                            UserConsentCommunication.UserConsentUiEvent.OpenUrlTrackAction(
                                ConsentActionType.CHECK_NOW,
                                data.checkNowButton.actionUrl,
                            ),
                        )
                    },
                    onClickReadBusinessPolicy = { url ->
                        openUrlLink(url ?: "")
                        viewModel.onUiEvent(
                            UserConsentCommunication.UserConsentUiEvent.OpenUrlTrackAction(
                                ConsentActionType.READ_MERCHANT_POLICY,
                                url,
                            ),
                        )
                    },
                    onClickCbaPolicy = {
                        openUrlLink(data.cbaPrivacyPolicyButton.actionUrl ?: "")
                        viewModel.onUiEvent(
                            UserConsentCommunication.UserConsentUiEvent.OpenUrlTrackAction(
                                ConsentActionType.READ_CBA_POLICY,
                                data.cbaPrivacyPolicyButton.actionUrl,
                            ),
                        )
                    },
                    onClickContinue = { viewModel.onUiEvent(UserConsentCommunication.UserConsentUiEvent.SendConsent(true)) },
                    onClickCancel = { viewModel.onUiEvent(UserConsentCommunication.UserConsentUiEvent.CancelConsent(true)) },
                )
            }
        }
    }

    /**
     * Runs on every resume, so the dashboard check repeats each time the user comes back to this
     * screen from any app or screen opened from it.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onUiEvent(
            UserConsentCommunication.UserConsentUiEvent.CheckNavigateToDashboard
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Enforcement is set up only after the view exists, so the composed content can appear
        // before it takes effect.
        authenticationEnforcer.enforceAuthentication(this)
        // Back press closes the whole hosting activity instead of popping this fragment off the
        // navigation back stack.
        setOnBackPressListener { this.finishActivity() }
    }

    /**
     * Hands the URL to the openLink helper from the inherited delegates. Callers pass an empty
     * string when the consent content has no URL.
     */
    private fun openUrlLink(url: String) {
        openLink(this, url)
    }

    /**
     * Uri.parse does not validate its input, so a malformed deep link still becomes a view intent,
     * and openExternalApp receives it as it is.
     */
    private fun handleDeeplink(deeplink: String) {
        openExternalApp(
            this,
            Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)),
        )
    }

    /**
     * Sends the KYC refresh screen the KYC_REFRESH_FLOW reason code, together with the resume URL,
     * merchant name and web-to-app flag taken from the state.
     */
    private fun showKycRefreshScreen(
        resumeUrl: String,
        merchantName: String,
        isWebToApp: Boolean,
    ) {
        navigate(
            UserConsentFragmentDirections.actionUserConsentFragmentToKycRefreshFragment(
                resumeUrl = resumeUrl,
                merchantName = merchantName,
                reasonCode = ReasonCode.KYC_REFRESH_FLOW.value,
                isWebToApp = isWebToApp
            ),
        )
    }

    /**
     * Same destination and arguments as showKycRefreshScreen, but with RESUME_KYC_REFRESH_FLOW as
     * the reason code.
     */
    private fun resumeKycRefreshScreen(
        resumeUrl: String,
        merchantName: String,
        isWebToApp: Boolean,
    ) {
        navigate(
            UserConsentFragmentDirections.actionUserConsentFragmentToKycRefreshFragment(
                resumeUrl = resumeUrl,
                merchantName = merchantName,
                reasonCode = ReasonCode.RESUME_KYC_REFRESH_FLOW.value,
                isWebToApp = isWebToApp
            ),
        )
    }

    /**
     * Unlike the other navigation helpers, the reason code here comes from the state as it is, not
     * from a fixed ReasonCode constant.
     */
    private fun showConsentResponseScreenForWebToApp(
        merchantName: String,
        reasonCode: String,
    ) {
        navigate(
            UserConsentFragmentDirections.actionUserConsentFragmentToUserConsentResponseFragment(
                reasonCode = reasonCode,
                merchantName = merchantName,
            ),
        )
    }

    /**
     * Passes the NO_KYC reason code and keeps the web-to-app flag so the error screen receives it.
     */
    private fun showKycErrorScreen(
        resumeUrl: String,
        isWebToApp: Boolean,
    ) {
        navigate(
            UserConsentFragmentDirections.actionUserConsentFragmentToUserConsentKycErrorFragment(
                resumeUrl = resumeUrl,
                reasonCode = ReasonCode.NO_KYC.value,
                isWebToApp = isWebToApp,
            ),
        )
    }

    /**
     * The only error destination here that gets no web-to-app flag; it receives just the resume
     * URL and GENERIC_CONSENT_ERROR.
     */
    private fun showGenericConsentErrorScreen(
        resumeUrl: String,
    ) {
        navigate(
            UserConsentFragmentDirections.actionUserConsentFragmentToUserConsentErrorFragment(
                resumeUrl = resumeUrl,
                reasonCode = ReasonCode.GENERIC_CONSENT_ERROR.value,
            ),
        )
    }

    /**
     * Passes UNDER_EIGHTEEN as the reason code for the ineligibility screen, along with the resume
     * URL and web-to-app flag.
     */
    private fun showIneligibilityErrorScreen(
        resumeUrl: String,
        isWebToApp: Boolean,
    ) {
        navigate(
            UserConsentFragmentDirections.actionUserConsentFragmentToIneligibilityErrorFragment(
                resumeUrl = resumeUrl,
                reasonCode = ReasonCode.UNDER_EIGHTEEN.value,
                isWebToApp = isWebToApp
            ),
        )
    }

    /**
     * Used for the Error state and carries no arguments, so the generic error screen gets no
     * resume URL or reason code.
     */
    private fun showGenericErrorScreen() {
        navigate(
            UserConsentFragmentDirections.actionUserConsentFragmentToGenericErrorFragment(),
        )
    }

    /**
     * The dashboard activity is started before the current one is finished, so the user lands on
     * the dashboard rather than on whatever was below this activity.
     */
    private fun navigateToDashboard() {
        startActivity(dashboardNav.createDashboardIntent())
        this.finishActivity()
    }
}
