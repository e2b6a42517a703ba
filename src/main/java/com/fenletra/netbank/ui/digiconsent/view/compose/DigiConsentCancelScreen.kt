/*
 * Renders the digital-consent cancel result page from a view model's state flow.
 * DigiConsentCancelScreen collects the view state. When the state is Loaded, it passes the title
 * and description to CancelScreenContent. That function fills a centered result-page template that
 * shows an info icon, and places the description in ContentBody. The caller-supplied onClose is
 * wired as the template's close action.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.templates.BodyStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageCenterAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryCenter
import com.fenletra.netbank.ui.digiconsent.view.contract.DigitalConsentCancelView
import com.fenletra.netbank.ui.digiconsent.viewmodel.DigitalConsentCancelViewModel

@Composable
fun DigiConsentCancelScreen(
    viewModel: DigitalConsentCancelViewModel,
    onClose: () -> Unit,
) {
    // Collection runs only while the lifecycle is at least STARTED. Reading value here subscribes
    // this composable, so each new state emission recomposes the screen.
    val state = viewModel.viewState.collectAsStateWithLifecycle().value

    // The when is used as a statement and has a branch only for Loaded, so any other state value
    // draws nothing here.
    when (state) {
        is DigitalConsentCancelView.UiState.Loaded ->
            CancelScreenContent(
                pageTitle = state.pageTitle,
                pageDescription = state.pageDescription,
                onClose = onClose,
            )
    }
}

@Composable
private fun CancelScreenContent(
    pageTitle: String,
    pageDescription: String,
    onClose: () -> Unit,
) {
    // disable back action
    BackHandler(enabled = false, onBack = onClose)

    // The safeDrawing insets padding keeps the centered page clear of system bars, display cutouts
    // and the on-screen keyboard.
    Box(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        contentAlignment = Alignment.Center,
    ) {
        // The close action is the only callback passed to the template here, and
        // TemplateActionsDataCenter is built with its defaults.
        TemplateResultPageCenterAligned(
            templateData = TemplateResultPageDataCenter(
                TemplateState.OTHER,
                pageTitle,
                null,
                bodyStyle = BodyStyle.DEFAULT,
                customIcon = R.drawable.icon_message_info_subtle48,
                onCloseClickedAction = onClose,
                templateActions = TemplateActionsDataCenter(),
            ),
        ) {
            // The trailing lambda fills the template's body slot with the description.
            ContentBody(pageDescription)
        }
    }
}

@Composable
private fun ContentBody(pageDescription: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The test tag lets UI tests find this page's description text.
        Text14SecondaryCenter(
            value = pageDescription,
            modifier = Modifier.testTag("DigiConsentCancelPageDescription"),
        )
    }
}
