/*
 * Renders the Digi Consent accept result page from the view model's state flow.
 * DigiConsentAcceptScreen collects that state and, once it is Loaded, passes its texts to
 * AcceptScreenContent. AcceptScreenContent draws a success template inside the safe drawing
 * insets, and ContentBody supplies the tagged description text. The close icon, the primary button
 * and system back all lead to one lambda, which hands the state's origin deeplink and home hub
 * deeplink to the caller's onClose.
 */
package com.fenletra.netbank.ui.digiconsent.view.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.templates.BodyStyle
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageCenterAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryCenter
import com.fenletra.netbank.ui.digiconsent.utils.Constants
import com.fenletra.netbank.ui.digiconsent.view.contract.DigiConsentAcceptView
import com.fenletra.netbank.ui.digiconsent.viewmodel.DigiConsentAcceptViewModel

@Composable
internal fun DigiConsentAcceptScreen(
    viewModel: DigiConsentAcceptViewModel,
    onClose: (originDeeplinkUrl: String, deeplinkHomeHub: String) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // The state is copied into a local val so the smart cast to Loaded works on the delegated
    // property; this when is a statement, so any other state draws nothing.
    when (val state = viewState) {
        is DigiConsentAcceptView.UiState.Loaded -> AcceptScreenContent(
            pageTitle = state.pageTitle,
            pageDescription = state.pageDescription,
            ctaTitle = state.ctaTitle,
            onClose = {
                onClose(state.originDeeplinkUrl, state.deeplinkHomeHub)
            }
        )
    }
}

@Composable
private fun AcceptScreenContent(
    pageTitle: String,
    pageDescription: String,
    ctaTitle: String,
    onClose: () -> Unit
) {
    // Intercepts system back so it runs the same close path as the buttons instead of simply
    // popping the screen.
    BackHandler(onBack = onClose)

    // Safe drawing insets pad the content away from system bars and display cutouts.
    Box(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        contentAlignment = Alignment.Center
    ) {
        TemplateResultPageCenterAligned(
            templateData = TemplateResultPageDataCenter(
                state = TemplateState.SUCCESS,
                heading = pageTitle,
                null,
                BodyStyle.DEFAULT,
                customIcon = R.drawable.icon_message_success48,
                onCloseClickedAction = onClose,
                templateActions = TemplateActionsDataCenter(
                    primaryActionText = ctaTitle,
                    onClickPrimaryAction = onClose,
                    primaryActionStyle = PrimaryButtonStyleCenter.EMPHASIS
                )
            ),
            customContent = {
                ContentBody(pageDescription = pageDescription)
            }
        )
    }
}

@Composable
private fun ContentBody(pageDescription: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The test tag is set on the description text itself, so a test can check that text
        // directly.
        Text14SecondaryCenter(
            value = pageDescription,
            modifier = Modifier.testTag(Constants.TAG_DIGI_CONSENT_ACCEPT_PAGE_DESCRIPTION)
        )
    }
}
