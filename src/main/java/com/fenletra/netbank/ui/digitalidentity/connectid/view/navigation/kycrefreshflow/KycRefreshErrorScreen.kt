package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.kycrefreshflow

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBar
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.digitalidentity.model.Template
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.GenericErrorPage
import com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event.ErrorConsentCommunication
import kotlinx.collections.immutable.persistentListOf

@Composable
fun KycRefreshErrorPage(
    template: Template?,
    openDeepLinkExternally: () -> Unit,
    webToApp: Boolean,
    navigateToDashboard: () -> Unit
) {
    // use the let function to wrap around the entire composable content.
    // If the template is passed as null, the whole composable will not be displayed
    template?.let {
        // The heading, body and button title fall back to empty strings when null.
        Scaffold(
            topBar = { DefaultTopAppBar(title = "", onBackClicked = {}, navigationIcon = null, showDivider = false) },
            containerColor = LumenTheme.colors.surfaceDefault
        ) {
            ResultTemplate(
                status = ResultStatus.Critical,
                heading = template.heading.orEmpty(),
                body = template.body?.text.orEmpty(),
                modifier = Modifier
                    .padding(it)
                    .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                buttons = persistentListOf(
                    ButtonData(
                        label = template.primaryButton?.title.orEmpty(),
                        type = ButtonData.ButtonType.Primary,
                        onClick = {
                            if (webToApp.not()) {
                                // When the flow started from the web, the button leads to the
                                // dashboard; the deep link is only opened for app-started flows.
                                openDeepLinkExternally()
                            } else {
                                navigateToDashboard()
                            }
                        }
                    ),
                )
            )
        }
    }
}

@Composable
fun KycRefreshErrorScreen(
    viewState: ErrorConsentCommunication.UiState,
    openDeepLinkExternally: () -> Unit,
    checkNavigateToDashboard: () -> Unit,
    navigateToDashboard: () -> Unit
) {
    // The cast throws ClassCastException if this screen is hosted outside a BaseMvpActivity; the
    // activity is needed for openExternalApp and finish.
    val activityContext = LocalContext.current as BaseMvpActivity<*, *>
    // Runs on every resume, including the return from an external browser opened by the primary
    // button, so the state can be rechecked and the user moved on.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        checkNavigateToDashboard()
    }

    // Back always leaves for the dashboard instead of popping this screen.
    BackHandler {
        navigateToDashboard()
    }

    when (viewState) {
        is ErrorConsentCommunication.UiState.Error -> {
            KycRefreshErrorPage(
                viewState.errorPagesContent.template,
                openDeepLinkExternally,
                viewState.isWebToApp,
                navigateToDashboard
            )
        }
        // This call runs in an effect keyed on the state, so it does not fire again on each
        // recomposition while the state stays NavigateToDashboard.
        ErrorConsentCommunication.UiState.NavigateToDashboard -> {
            LaunchedEffect(viewState) { navigateToDashboard() }
        }
        is ErrorConsentCommunication.UiState.GoToExternalBrowser -> {
            // Also run in an effect; a recomposition in this state does not launch the intent
            // again.
            LaunchedEffect(viewState) {
                activityContext.openExternalApp(
                    Intent(Intent.ACTION_VIEW, Uri.parse(viewState.deepLink)),
                )
            }
        }
        is ErrorConsentCommunication.UiState.ShowGenericError -> {
            // The only way out of the generic error is closing the whole activity.
            GenericErrorPage { activityContext.finish() }
        }
        else -> {}
    }
}
