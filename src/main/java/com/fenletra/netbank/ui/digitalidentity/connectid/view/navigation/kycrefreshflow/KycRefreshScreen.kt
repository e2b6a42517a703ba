/*
 * Renders the KYC refresh flow from an ErrorConsentCommunication.UiState, showing a progress page,
 * an info page with two buttons or a generic error page, or triggering navigation, an external
 * browser intent or a deep link. KycRefreshScreen picks the branch for the current state.
 * KycRefreshPage turns a Template into a result page whose buttons call back into the caller's
 * lambdas. ProvideCustomContent draws the template's instructions as numbered rows. Every resume
 * asks the caller to check for a dashboard redirect, and system back always goes to the dashboard.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.kycrefreshflow

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.digitalidentity.model.Template
import com.fenletra.netbank.ui.digitalidentity.R
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.GenericErrorPage
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.ProgressBarScreen
import com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event.ErrorConsentCommunication
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.material3.ShapeDefaults

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KycRefreshScreen(viewState: ErrorConsentCommunication.UiState,
                     openDeepLinkExternally: () -> Unit,
                     checkNavigateToDashboard: () -> Unit,
                     navigateToDashboard: () -> Unit,
                     startKycProcess: (String) -> Unit,
                     navigateToKycError: (String?, String, Boolean) -> Unit){
    // The cast requires this composable to be hosted in a BaseMvpActivity; any other context makes
    // it throw ClassCastException.
    val activity = LocalContext.current as BaseMvpActivity<*, *>

    // Fires on each ON_RESUME, including the return from the browser or another app opened by this
    // flow, so the caller can re-check whether the dashboard should now be shown.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        checkNavigateToDashboard()
    }

    // Back is intercepted in every state, so it never pops this screen on its own and always
    // routes through navigateToDashboard.
    BackHandler {
        navigateToDashboard()
    }

    // Any state not matched here falls to the empty else branch and draws nothing.
    when (viewState) {
        is ErrorConsentCommunication.UiState.Loading -> {
            ShowProgressPage(viewState.message)
        }
        is ErrorConsentCommunication.UiState.Error -> {
            val errorTemplate = viewState.errorPagesContent.template
            KycRefreshPage(errorTemplate, openDeepLinkExternally, viewState.isWebToApp, navigateToDashboard, startKycProcess)
        }
        is ErrorConsentCommunication.UiState.ShowKycError -> {
            // A null merchantName is passed on as an empty string, while resumeUrl is passed as is
            // and may stay null.
            navigateToKycError(viewState.resumeUrl, viewState.merchantName?:"", viewState.isWebToApp)
        }
        is ErrorConsentCommunication.UiState.GoToExternalBrowser -> {
            // The launch happens in an effect keyed on the state, so a recomposition in this state
            // does not start the intent again.
            LaunchedEffect(viewState) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(viewState.deepLink))
                activity.openExternalApp(intent)
            }
        }
        is ErrorConsentCommunication.UiState.OpenDeepLink -> {
            activity.finish()
            activity.openLink(viewState.deepLink)
        }
        is ErrorConsentCommunication.UiState.NavigateToDashboard -> {
            // Keyed on the state, so navigation runs once for each new NavigateToDashboard value
            // rather than on every recomposition.
            LaunchedEffect(viewState) { navigateToDashboard() }
        }
        is ErrorConsentCommunication.UiState.ShowGenericError -> {
            // Dismissing this page closes the whole activity, not just the KYC step.
            GenericErrorPage {
                activity.finish()
            }
        }
        else -> {}
    }
}

@Composable
fun ShowProgressPage(message: String) {
    ProgressBarScreen(message)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KycRefreshPage(
    pageContent: Template?,
    openDeepLinkExternally: () -> Unit,
    webToApp: Boolean,
    navigateToDashboard: () -> Unit,
    startKycProcess: (String) -> Unit,
) {
    // With a null template the function emits nothing at all, not even the Scaffold, so the Error
    // state shows an empty screen.
    if (pageContent != null) {
        Scaffold(topBar = {}, containerColor = LumenTheme.colors.surfaceDefault) { paddingValues ->
            ResultTemplate(
                status = ResultStatus.Info,
                heading = pageContent.heading ?: "",
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                buttons = persistentListOf(
                    ButtonData(
                        pageContent.primaryButton?.title?:"",
                        ButtonData.ButtonType.Primary,
                        onClick = {
                            startKycProcess(pageContent.primaryButton?.actionUrl?:"")
                        }
                    ),
                    ButtonData(
                        label = if(webToApp) stringResource(id = R.string.cancel_button_label)
                        else pageContent.secondaryButton?.title?:"",
                        ButtonData.ButtonType.Tertiary,
                        onClick = {
                            if (webToApp) {
                                // In the web-to-app case the tertiary button shows the local
                                // cancel label and returns to the dashboard. Otherwise it uses the
                                // template's secondary title and hands off through
                                // openDeepLinkExternally. A missing primary actionUrl reaches
                                // startKycProcess as an empty string.
                                navigateToDashboard()
                            } else {
                                openDeepLinkExternally()
                            }
                        }
                    )
                ),
                body = {
                    ProvideCustomContent(pageContent.customContent?.instructions)
                },
            )
        }
    }
}

/**
 * A null list draws nothing, and an empty list draws no rows. Each instruction becomes one row
 * with a badge and the text, and each row is padded from the one above.
 */
@Composable
fun ProvideCustomContent(list: List<String>?) {
    list?.forEachIndexed { index, it ->
        Row(
            modifier = Modifier.padding(top = LumenTheme.dimensions.spacing200),
            horizontalArrangement = Arrangement.Start
        ) {
            // The clip comes before background, so the fill takes the rounded Medium shape, and
            // the end padding sits outside the badge to space it from the text.
            Box(
                modifier = Modifier
                    .padding(end= LumenTheme.dimensions.spacing200)
                    .size(LumenTheme.dimensions.spacing400)
                    .clip(ShapeDefaults.Medium)
                    .background(HoneycombTheme.colors.backgroundAlt),
                contentAlignment = Alignment.Center,
            ){
                // The badge is one-based: the instruction at index 0 shows "1" and the one at
                // index 2 shows "3".
                TextCaption(
                    text = "${index+1}",
                    color = HoneycombTheme.colors.textAlt
                )
            }
            // Fills the width left over after the badge, so long instructions wrap beside it
            // instead of under it.
            TextBody(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .wrapContentHeight(Alignment.CenterVertically)
            )
        }
    }
}
