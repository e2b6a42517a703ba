/*
 * Draws the welcome screen from a view model's state and routes user actions back to it. Only a
 * SuccessState draws anything; any other state draws nothing. For each click, the code first sends
 * a matching intention to the model and then calls the caller's callback. WelcomeScreenContent
 * hands the data to the shared template, and WelcomeScreenSection renders each section's subtitle
 * as HTML. Link clicks carry the section index, so the model learns which section the link came
 * from.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.honeycombposables.honeycomb.templates.onboarding.AppBarConfiguration
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.netbank.ui.investmenttrading.R
import com.fenletra.netbank.ui.investmenttrading.view.contract.WelcomeContract.WelcomeIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.WelcomeContract.WelcomeViewState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

@Composable
fun WelcomeScreen(
    model: BaseStateViewModel<WelcomeViewState, WelcomeIntention>,
    onConfirmClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onLinkClicked: (String) -> Unit
) {
    // Lifecycle-aware collection recomposes on each new state and stops collecting while the
    // lifecycle is below its active state.
    when (val viewState = model.viewState.collectAsStateWithLifecycle().value) {
        is WelcomeViewState.SuccessState -> {
            // The app bar is rebuilt here because its listener needs the model, onBackClicked and
            // a resource string, none of which the state data holds.
            val data = viewState.data.copy(
                appBarConfiguration = AppBarConfiguration(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(R.string.order_pad_content_description_close),
                    onBackClickedListener = {
                        model.onUiEvent(
                            WelcomeIntention.ClosedButtonClick
                        )
                        onBackClicked()
                    }
                )
            )
            WelcomeScreenContent(
                templateData = data,
                onConfirmClicked = {
                    model.onUiEvent(
                        WelcomeIntention.PositiveButtonClick
                    )
                    onConfirmClicked()
                },
                onLinkClicked = { phr, link ->
                    model.onUiEvent(WelcomeIntention.HyperLinkClick(phr, link))
                    onLinkClicked(link)
                }
            )
        }
        else -> {
        }
    }
}

@Composable
fun WelcomeScreenContent(
    templateData: TemplateWelcomeData,
    onConfirmClicked: () -> Unit,
    onLinkClicked: (Int, String) -> Unit
) {
    // The template calls the content lambda with a section's content, so section rendering is left
    // to WelcomeScreenSection.
    TemplateWelcomeScreen(
        templateData = templateData,
        onConfirmClicked = onConfirmClicked,
        content = {
            WelcomeScreenSection(it, onLinkClicked)
        }
    )
}

@Preview
@Composable
fun WelcomeScreenPreview(welcomeScreenData: TemplateWelcomeData) {
    HoneycombTheme {
        // Empty callbacks let the preview render without a model or any navigation.
        WelcomeScreenContent(welcomeScreenData, {}, { _, _ -> })
    }
}

@Composable
fun WelcomeScreenSection(content: IndexedSectionContent, onLinkClicked: (Int, String) -> Unit) {
    // A section whose subtitle is null renders nothing, and the handler ignores the link's second
    // argument.
    content.subTitle?.let { subTitle ->
        HtmlContentView(
            htmlString = subTitle,
            hyperlinkHandler = { url, _ ->
                onLinkClicked(content.index, url)
            }
        )
    }
}
