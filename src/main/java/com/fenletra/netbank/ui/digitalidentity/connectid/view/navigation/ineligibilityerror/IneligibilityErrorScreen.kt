/*
 * Shows the ineligibility error flow for a consent request by turning each UI state into a result
 * page, an external app launch, a dashboard navigation or a generic error page.
 * IneligibilityErrorScreen handles resume and back events and picks the branch from the state,
 * while IneligibilityErrorPage draws the result template. Every user or timed action leaves
 * through the caller's callbacks, so neither function keeps state of its own. Both the external
 * launch and the generic error's close action go through the hosting activity, which must be a
 * BaseMvpActivity.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.ineligibilityerror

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
internal fun IneligibilityErrorScreen(
    viewState: ErrorConsentCommunication.UiState,
    openDeepLinkExternally: () -> Unit,
    checkNavigateToDashboard: () -> Unit,
    navigateToDashboard: () -> Unit,
    openLink: () -> Unit
) {
    val context = LocalContext.current
    // The unchecked cast throws ClassCastException when the composition's context is not a
    // BaseMvpActivity.
    val activity = context as BaseMvpActivity<*, *>

    // Runs on every resume, including the return from the external app, so the caller can re-check
    // whether to leave for the dashboard.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        checkNavigateToDashboard()
    }

    // Back presses go to the dashboard instead of popping the previous destination.
    BackHandler {
        navigateToDashboard()
    }

    when (viewState) {
        is ErrorConsentCommunication.UiState.Error -> IneligibilityErrorPage(
            template = viewState.errorPagesContent.template,
            openDeepLinkExternally = openDeepLinkExternally,
            webToApp = viewState.isWebToApp,
            navigateToDashboard = navigateToDashboard,
            openLink = openLink
        )

        is ErrorConsentCommunication.UiState.GoToExternalBrowser -> LaunchedEffect(viewState) {
            // The effect is keyed on the state, so one GoToExternalBrowser value launches its deep
            // link once, and a new state with a different link launches again.
            activity.openExternalApp(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(viewState.deepLink)
                )
            )
        }

        // These branches run in an effect keyed on the state, so a recomposition while the state
        // stays the same does not repeat the navigation or the external launch.
        ErrorConsentCommunication.UiState.NavigateToDashboard ->
            LaunchedEffect(viewState) { navigateToDashboard() }

        is ErrorConsentCommunication.UiState.ShowGenericError -> GenericErrorPage { activity.finish() }

        else -> Unit
    }
}

/**
 * Draws nothing when the template is null, though the timer below still runs.
 */
@Composable
internal fun IneligibilityErrorPage(
    template: Template?,
    openDeepLinkExternally: () -> Unit,
    webToApp: Boolean,
    navigateToDashboard: () -> Unit,
    openLink: () -> Unit
) {
    // Keyed on Unit, so the timer starts once when the page enters composition and is cancelled if
    // it leaves first. A later change of webToApp does not restart it.
    LaunchedEffect(Unit) {
        if (!webToApp) {
            // After 30 seconds outside web-to-app mode, the deep link opens on its own, the same
            // action as the primary button.
            delay(30_000L)
            openDeepLinkExternally()
        }
    }
    template?.let {
        Scaffold(
            topBar = {},
            containerColor = LumenTheme.colors.surfaceDefault,
            content = { paddingValues ->
                ResultTemplate(
                    modifier = Modifier
                        .padding(paddingValues)
                        .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                    status = ResultStatus.Critical,
                    heading = template.heading.orEmpty(),
                    body = if (webToApp) {
                        // In web-to-app mode the body and primary label come from app strings and
                        // ignore the template. The heading always comes from the template.
                        stringResource(id = DigitalIdentityResources.string.Ineligibility_error_webtoapp_body_text)
                    } else {
                        template.body?.text.orEmpty()
                    },
                    buttons = persistentListOf(
                        ButtonData(
                            label = if (webToApp) {
                                stringResource(
                                    id = DigitalIdentityResources.string.generic_consent_button_label
                                )
                            } else {
                                template.primaryButton?.title.orEmpty()
                            },
                            type = ButtonData.ButtonType.Primary,
                            onClick = {
                                if (webToApp) {
                                    // The primary button returns web-to-app users to the dashboard
                                    // and otherwise opens the deep link externally.
                                    navigateToDashboard()
                                } else {
                                    openDeepLinkExternally()
                                }
                            }
                        ),
                        ButtonData(
                            label = template.secondaryButton?.title.orEmpty(),
                            type = ButtonData.ButtonType.Tertiary,
                            onClick = { openLink() }
                        )
                    )
                )
            }
        )
    }
}
