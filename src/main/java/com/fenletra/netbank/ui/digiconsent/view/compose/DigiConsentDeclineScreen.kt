/*
 * Renders the digital-consent decline result page from a view model's state flow.
 * DigiConsentDeclineScreen collects the view state. For Loaded, it hands the title, description
 * and button label to DeclineScreenContent. That function fills a centered INFO result-page
 * template and puts the description in ContentBody. The template's close control and its primary
 * button both call the same caller-supplied onClose, so either exit leaves the page in the same
 * way.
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

import com.fenletra.honeycombposables.honeycomb.templates.BodyStyle
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageCenterAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryCenter
import com.fenletra.netbank.ui.digiconsent.view.contract.DigiConsentDeclineView
import com.fenletra.netbank.ui.digiconsent.viewmodel.DigiConsentDeclineViewModel

@Composable
fun DigiConsentDeclineScreen(
    viewModel: DigiConsentDeclineViewModel,
    onClose: () -> Unit,
) {
    // Collection runs only while the lifecycle is at least STARTED. Reading value makes each new
    // state emission recompose the screen.
    val state = viewModel.viewState.collectAsStateWithLifecycle().value

    // As a statement the when needs no else branch. Only Loaded draws content, and other state
    // values leave the screen empty.
    when (state) {
        is DigiConsentDeclineView.UiState.Loaded ->
            DeclineScreenContent(
                pageTitle = state.pageTitle,
                pageDescription = state.pageDescription,
                ctaTitle = state.ctaTitle,
                onClose = onClose,
            )
    }
}

@Composable
private fun DeclineScreenContent(
    pageTitle: String,
    pageDescription: String,
    ctaTitle: String,
    onClose: () -> Unit,
) {
    // disable back action
    BackHandler(enabled = false, onBack = onClose)

    // The safeDrawing insets padding keeps the page clear of system bars, display cutouts and the
    // on-screen keyboard.
    Box(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        contentAlignment = Alignment.Center,
    ) {
        // The primary button takes its label from ctaTitle and calls onClose, the same callback as
        // onCloseClickedAction. Tapping the button therefore has the same effect as closing the
        // page.
        TemplateResultPageCenterAligned(
            templateData =
                TemplateResultPageDataCenter(
                    TemplateState.INFO,
                    pageTitle,
                    null,
                    bodyStyle = BodyStyle.DEFAULT,
                    templateActions =
                        TemplateActionsDataCenter(
                            primaryActionText = ctaTitle,
                            onClickPrimaryAction = onClose,
                            primaryActionStyle = PrimaryButtonStyleCenter.DEFAULT,
                        ),
                    onCloseClickedAction = onClose,
                ),
        ) {
            // The trailing lambda fills the template's body slot below the title.
            ContentBody(
                pageDescription = pageDescription,
            )
        }
    }
}

@Composable
private fun ContentBody(pageDescription: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This tag differs from the cancel page's tag, which lets UI tests tell the two
        // descriptions apart.
        Text14SecondaryCenter(
            value = pageDescription,
            modifier = Modifier.testTag("DigiConsentDeclinePageDescription"),
        )
    }
}
