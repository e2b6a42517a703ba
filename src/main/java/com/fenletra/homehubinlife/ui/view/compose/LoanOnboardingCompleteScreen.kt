/*
 * Shows the loan onboarding completion page once the view model's state is loaded, and reports the
 * page load and the OK tap. The public screen collects the view state and renders nothing for any
 * state other than Loaded. For a Loaded state it passes the completion title, description and OK
 * button data to a private content composable. The content composable's OK callback carries only
 * the interaction key, and the screen adds the account hash and page id before calling its caller.
 * A preview draws the same content from provider-supplied Loaded states with no view model.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.homehubinlife.business.model.LoanOnboardingCompleteContent
import com.fenletra.homehubinlife.ui.view.contract.LoanOnboardingView
import com.fenletra.homehubinlife.ui.viewmodel.LoanOnboardingViewModel
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun LoanOnboardingCompleteScreen(
    viewModel: LoanOnboardingViewModel,
    onBackClicked: () -> Unit,
    onOkClicked: (accountHash: String, pageId: String, triggerKey: String) -> Unit,
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Binding the delegated state to a local value lets the `is` check smart-cast it, so the
    // Loaded fields can be read.
    when (val state = viewState) {
        is LoanOnboardingView.UiState.Loaded -> {
            // The analytics event and the OK callback both use this one value, so their page ids
            // always match.
            val pageId = "onboarding-complete"
            CompleteScreenContent(
                completeContent = state.loanOnboardingInfo.completeContent,
                onBackClicked = onBackClicked,
                onOkClicked = { interactionKey ->
                    onOkClicked(state.loanDetails.account.hash, pageId, interactionKey)
                },
            )
            // Keyed on Unit, this fires once each time the Loaded branch enters composition.
            // Recompositions with a new Loaded state do not resend it, but leaving Loaded and
            // coming back does.
            LaunchedEffect(Unit) {
                viewModel.onUiEvent(LoanOnboardingView.UiEvent.CompletePageLoaded(pageId))
            }
        }

        else -> return
    }
}

@PreviewLightDark
@AustraliaPreview
@NewZealandPreview
@Composable
fun LoanOnboardingCompleteScreenPreview(
    @PreviewParameter(
        LoanOnboardingUiStateProvider::class,
    ) viewState: LoanOnboardingView.UiState.Loaded,
) {
    FenletraTheme {
        // With no view model here, no page-load event is sent.
        CompleteScreenContent(
            completeContent = viewState.loanOnboardingInfo.completeContent,
            onBackClicked = {},
            onOkClicked = { _ -> },
        )
    }
}

@Composable
private fun CompleteScreenContent(
    completeContent: LoanOnboardingCompleteContent,
    onBackClicked: () -> Unit,
    onOkClicked: (triggerKey: String) -> Unit,
) {
    // The bar has an empty title and only a back action. The scaffold padding is consumed as
    // insets and also applied as content padding, so the list scrolls beneath the bars without
    // insets being added twice.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .consumeWindowInsets(paddingValues)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            contentPadding = paddingValues,
        ) {
            item {
                ResultTemplate(
                    status = ResultStatus.Success,
                    heading = completeContent.title,
                    body = completeContent.description,
                    modifier = Modifier.testTag("LoanOnboardingCompleteScreen"),
                    buttons = completeContent.okCta.run {
                        // Inside run, label and interactionKey come from okCta, which gives a list
                        // holding exactly one button.
                        persistentListOf(
                            ButtonData(
                                label = label,
                                onClick = {
                                    onOkClicked(
                                        interactionKey,
                                    )
                                },
                            ),
                        )
                    },
                )
            }
        }
    }
}
