/*
 * Shows the error screen for a failed KYC step and turns each UI state into a page, an external
 * intent or a trip to the dashboard. KycErrorScreen sets up a resume hook and a back handler, then
 * switches on the state. For Error it hands off to KycErrorPage, which builds a critical result
 * page from an optional template. The callbacks come from the caller; this code only decides when
 * they fire. The host context must be a BaseMvpActivity, because opening the external app and
 * finishing both go through it.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.kycerror

import kotlinx.collections.immutable.persistentListOf
import android.content.Intent
import android.net.Uri

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.digitalidentity.model.Template
import com.fenletra.netbank.ui.digitalidentity.DigitalIdentityResources
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.GenericErrorPage
import com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event.ErrorConsentCommunication

import kotlinx.coroutines.delay

@Composable
fun KycErrorScreen(
    viewState: ErrorConsentCommunication.UiState,
    openDeepLinkExternally: () -> Unit,
    checkNavigateToDashboard: () -> Unit,
    navigateToDashboard: () -> Unit,
    openLink: () -> Unit,
) {
    val context = LocalContext.current
    // The cast throws ClassCastException if the screen is hosted in any other context.
    val activity = context as BaseMvpActivity<*, *>
    // Runs on every resume, including when the user returns from the external app opened below, so
    // the caller can decide whether to leave for the dashboard.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        checkNavigateToDashboard()
    }
    // Back never pops this screen; it always routes to the dashboard.
    BackHandler {
        navigateToDashboard.invoke()
    }
    // States not listed fall to the else branch and render nothing.
    when (viewState) {
        is ErrorConsentCommunication.UiState.Error -> KycErrorPage(
            template = viewState.errorPagesContent.template,
            openDeepLinkExternally = openDeepLinkExternally,
            webToApp = viewState.isWebToApp,
            navigateToDashboard = navigateToDashboard,
            openLink = openLink,
        )
        is ErrorConsentCommunication.UiState.GoToExternalBrowser ->
            LaunchedEffect(viewState) {
                // Keyed on the state, so the intent fires once per distinct GoToExternalBrowser
                // value, not on each recomposition.
                activity.openExternalApp(
                    Intent(Intent.ACTION_VIEW, Uri.parse(viewState.deepLink))
                )
            }
        is ErrorConsentCommunication.UiState.ShowGenericError -> GenericErrorPage { activity.finish() }
        // Invoked in an effect keyed on the state, so it does not run again on every
        // recomposition while this state holds.
        ErrorConsentCommunication.UiState.NavigateToDashboard ->
            LaunchedEffect(viewState) { navigateToDashboard.invoke() }
        else -> {}
    }
}

@Composable
fun KycErrorPage(
    template: Template?,
    openDeepLinkExternally: () -> Unit,
    webToApp: Boolean,
    navigateToDashboard: () -> Unit,
    openLink: () -> Unit,
) {
    // Keyed on Unit, so the timer starts once when the page enters composition and keeps the
    // webToApp value it first saw. It is cancelled if the page leaves composition before 30
    // seconds pass.
    LaunchedEffect(Unit) {
        // Outside the web-to-app flow, the deep link opens by itself after 30 seconds
        if (!webToApp) {
            delay(30_000L)
            openDeepLinkExternally()
        }
    }
    // A null template renders nothing, but the timer above still runs.
    template?.let {
        // Missing template fields fall back to empty strings, so an absent primaryButton gives a
        // blank label. In web-to-app mode the secondary text and primary label come from app
        // resources instead.
        Scaffold(
            containerColor = LumenTheme.colors.surfaceDefault,
            topBar = {}
        ) { paddingValues ->
            ResultTemplate(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                status = ResultStatus.Critical,
                heading = it.heading.orEmpty(),
                body = it.body?.text.orEmpty(),
                bodySecondary = if (webToApp) stringResource(DigitalIdentityResources.string.no_kyc_webtoapp_redirect_text) else it.customContent?.reDirectText.orEmpty(),
                buttons = persistentListOf(
                    ButtonData(
                        label = it.customContent?.text.orEmpty(),
                        type = ButtonData.ButtonType.Tertiary,
                        onClick = { openLink() }
                    ),
                    ButtonData(
                        label = if (webToApp) stringResource(DigitalIdentityResources.string.generic_consent_button_label) else it.primaryButton?.title.orEmpty(),
                        type = ButtonData.ButtonType.Primary,
                        onClick = {
                            if (webToApp) {
                                // In web-to-app mode the primary button goes to the dashboard;
                                // otherwise it opens the same deep link the timer would.
                                navigateToDashboard()
                            } else {
                                openDeepLinkExternally()
                            }
                        }
                    ),
                ),
            )
        }
    }
}
