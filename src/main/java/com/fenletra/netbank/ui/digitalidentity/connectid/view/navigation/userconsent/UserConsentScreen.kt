/*
 * Renders the user consent flow for one UI state and turns navigation states into calls on the
 * caller's callbacks. Loaded shows the account sharing screen, Loading a progress dialog, and
 * Error an error page; the other listed states call a navigation callback or open an external app.
 * Independently of the state, the dashboard check runs on every resume. States not matched render
 * nothing.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.userconsent

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.ReasonCode
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.GenericErrorPage
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.UserConsentAccountSharingScreen
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication

/**
 * Holds no state of its own: everything shown comes from viewState, and every user action or
 * navigation is handed back through a callback.
 */
@Composable
fun UserConsentScreen(
    viewState: UserConsentCommunication.UiState,
    onNextClicked: (String, String, String) -> Unit,
    onCancelClicked: () -> Unit,
    onAuthenticateClicked: () -> Unit,
    onConsentResponseScreenForWebToApp: (String, String) -> Unit,
    onGenericConsentErrorScreen: (String) -> Unit,
    onIneligibilityErrorScreen: (String, Boolean) -> Unit,
    checkNavigateToDashboard: () -> Unit,
    navigateToDashboard: () -> Unit,
    onKycErrorScreen: (String, Boolean) -> Unit,
    onKycRefreshScreen: (String, String, Boolean, String) -> Unit,
    openLink: (String) -> Unit
) {
    // The cast throws if the composable is hosted outside a BaseMvpActivity; the activity is
    // needed to finish the flow and to launch external apps.
    val activity = LocalContext.current as BaseMvpActivity<*, *>
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        // Runs each time the lifecycle owner resumes, including on first display and after coming
        // back from another app.
        checkNavigateToDashboard()
    }
    // Update Details passes an empty string to openLink when there is no tertiary button or it has
    // no action URL; both KYC refresh states use the same callback and differ only in the reason
    // code value.
    when (viewState) {
        is UserConsentCommunication.UiState.Loaded -> UserConsentAccountSharingScreen(
            content = viewState.content,
            onClickReadBusinessPolicy = openLink,
            onClickUpdateDetails = {
                openLink(viewState.content.buttonTertiaryFirst?.actionUrl ?: "")
            },
            onClickNext = onNextClicked,
            onClickCancel = onCancelClicked,
            onClickAuthenticateNext = onAuthenticateClicked
        )
        // Loading and Error are matched by equality rather than by type, so they carry no data.
        UserConsentCommunication.UiState.Loading -> ProgressDialog()
        // OK closes the whole activity instead of returning to an earlier step.
        UserConsentCommunication.UiState.Error -> GenericErrorPage(
            okClick = { activity.finish() }
        )
        is UserConsentCommunication.UiState.ShowConsentResponseScreenWebToApp -> {
            // This branch, the browser branch and the dashboard branch call their callbacks in an
            // effect keyed on the state, so a recomposition while the state is unchanged does not
            // call them again; the other navigation branches call theirs during composition, so
            // callers need to tolerate repeated calls.
            LaunchedEffect(viewState) {
                onConsentResponseScreenForWebToApp(viewState.reasonCode, viewState.merchantName)
            }
        }

        is UserConsentCommunication.UiState.ShowIneligibilityError ->
            onIneligibilityErrorScreen(viewState.resumeUrl, viewState.isWebToApp)

        is UserConsentCommunication.UiState.ShowKycConsentError ->
            onKycErrorScreen(viewState.resumeUrl, viewState.isWebToApp)

        is UserConsentCommunication.UiState.GoToExternalBrowser -> LaunchedEffect(viewState) {
            // The deep link is wrapped in an ACTION_VIEW intent, and the activity's
            // openExternalApp handles the launch.
            activity.openExternalApp(Intent(Intent.ACTION_VIEW, Uri.parse(viewState.deepLink)))
        }

        is UserConsentCommunication.UiState.ShowGenericConsentError ->
            onGenericConsentErrorScreen(viewState.resumeUrl)

        // Unlike checkNavigateToDashboard on resume, this calls navigateToDashboard directly, once
        // per state instance.
        UserConsentCommunication.UiState.NavigateToDashboard ->
            LaunchedEffect(viewState) { navigateToDashboard() }

        is UserConsentCommunication.UiState.ShowKycRefreshFlow ->
            onKycRefreshScreen(
                viewState.resumeUrl,
                viewState.merchantName,
                viewState.isWebToApp,
                ReasonCode.KYC_REFRESH_FLOW.value
            )

        is UserConsentCommunication.UiState.ResumeKycRefreshFlow ->
            onKycRefreshScreen(
                viewState.resumeUrl,
                viewState.merchantName,
                viewState.isWebToApp,
                ReasonCode.RESUME_KYC_REFRESH_FLOW.value
            )

        else -> {}
    }
}
