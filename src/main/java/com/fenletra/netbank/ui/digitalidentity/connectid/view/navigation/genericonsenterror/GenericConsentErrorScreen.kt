/*
 * Shows the outcome of a failed consent step by drawing, launching or navigating according to a
 * UiState. GenericConsentErrorScreen is the entry point: it rechecks dashboard navigation on every
 * resume and sends back presses to the dashboard. GenericConsentErrorPage shows a critical result
 * with one button wired to openDeepLinkExternally, and a timer calls the same callback, so it can
 * run twice. The host context must be a BaseMvpActivity, which opens the external app and
 * finishes.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.genericonsenterror

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.digitalidentity.model.Template
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.GenericErrorPage
import com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event.ErrorConsentCommunication.UiState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.delay

@Composable
internal fun GenericConsentErrorPage(
    template: Template?,
    openDeepLinkExternally: () -> Unit,
) {
    // Opens the deep link automatically after 30 seconds
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once per entry into composition; leaving composition before
        // 30 seconds cancels the coroutine and skips the automatic open.
        delay(timeMillis = 30_000)
        openDeepLinkExternally()
    }

    // A null template draws nothing, yet the timer above still fires; missing heading, body or
    // button title fall back to empty strings.
    template?.let {
        Scaffold(
            topBar = {},
            containerColor = LumenTheme.colors.surfaceDefault,
            content = { paddingValues ->
                ResultTemplate(
                    status = ResultStatus.Critical,
                    heading = template.heading.orEmpty(),
                    body = template.body?.text.orEmpty(),
                    modifier = Modifier
                        .padding(paddingValues = paddingValues)
                        .padding(
                            horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                            vertical = 0.dp,
                        ),
                    buttons = persistentListOf(
                        ButtonData(
                            label = template.primaryButton?.title.orEmpty(),
                            type = ButtonData.ButtonType.Primary,
                            onClick = { openDeepLinkExternally() },
                        ),
                    ),
                )
            },
        )
    }
}

@Composable
internal fun GenericConsentErrorScreen(
    viewState: UiState,
    openDeepLinkExternally: () -> Unit,
    checkNavigateToDashboard: () -> Unit,
    navigateToDashboard: () -> Unit,
) {
    // The screen must be hosted directly by a BaseMvpActivity; any other context makes this cast
    // fail.
    val activity = LocalContext.current as BaseMvpActivity<*, *>

    // Fires on every resume, including the return from the external app opened below, so the
    // dashboard check runs again then.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        checkNavigateToDashboard()
    }

    // Back always goes to the dashboard instead of popping or finishing this screen.
    BackHandler {
        navigateToDashboard()
    }

    // The intent and navigation branches run in effects keyed on the state, so each fires once per
    // state; only the Error and ShowGenericError branches draw UI.
    when (viewState) {
        is UiState.Error -> {
            GenericConsentErrorPage(
                template = viewState.errorPagesContent.template,
                openDeepLinkExternally = openDeepLinkExternally,
            )
        }

        is UiState.GoToExternalBrowser -> {
            LaunchedEffect(viewState) {
                // Uri.parse does not validate; the deep link string is handed to ACTION_VIEW as
                // given.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(viewState.deepLink))
                activity.openExternalApp(intent)
            }
        }

        UiState.NavigateToDashboard -> {
            LaunchedEffect(viewState) { navigateToDashboard() }
        }

        is UiState.ShowGenericError -> {
            // OK closes the whole activity rather than navigating within it.
            GenericErrorPage(okClick = { activity.finish() })
        }

        else -> Unit
    }
}
