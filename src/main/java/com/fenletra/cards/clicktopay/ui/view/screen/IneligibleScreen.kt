/*
 * Shows the Click to Pay ineligibility page driven by the view model's state flow: a spinner while
 * loading, then an info result page with one button once data has loaded. The screen turns each
 * user action into a host callback followed by a UiEvent sent to the view model, so the host
 * navigates and the view model records the action. IneligibleView takes plain data and lambdas,
 * which lets the preview render it with sample data and no view model.
 */
package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.cards.clicktopay.ui.contract.IneligibleContract.UiEvent
import com.fenletra.cards.clicktopay.ui.contract.IneligibleContract.UiState
import com.fenletra.cards.clicktopay.ui.view.model.IneligibleScreenViewData
import com.fenletra.cards.clicktopay.ui.viewmodel.IneligibleViewModel
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import kotlinx.collections.immutable.persistentListOf

/**
 * Every action both calls the host callback and reports the matching UiEvent.
 */
@Composable
fun IneligibleScreen(
    viewModel: IneligibleViewModel,
    onFindOutMoreClick: (String) -> Unit,
    onBackClick: () -> Unit
) {
    // Recomposes on each new state; collection pauses while the lifecycle is below STARTED.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // Navigates first, then reports ClosePage to the view model; both top bar back and system
    // back use this lambda.
    val onBackClickAction = {
        onBackClick()
        viewModel.onUiEvent(UiEvent.ClosePage)
    }
    // Reads the current state when clicked; only reachable while the Loaded view is shown
    val onFindOutMoreAction = {
        onFindOutMoreClick((state as UiState.Loaded).screenData.url)
        viewModel.onUiEvent(UiEvent.FindOutMore)
    }
    // Binding to currentState lets each branch smart-cast, which the delegated state property
    // alone does not allow.
    when (val currentState = state) {
        is UiState.Loading -> {
            // No BackHandler is registered here, so system back during loading is not reported to
            // the view model.
            LoadingScreen()
        }
        is UiState.Loaded -> {
            IneligibleView(
                data = currentState.screenData,
                onPrimaryClick = onFindOutMoreAction,
                onBackClick = onBackClickAction
            )
            // The system back gesture uses the same action as the top bar back arrow, so the two
            // exits report the same way.
            BackHandler(
                onBack = onBackClickAction
            )
        }
    }
}

// region Previews

@Composable
fun IneligibleScreenPreview() {
    // The view reads LumenTheme dimensions, so the preview wraps it in the app theme.
    FenletraTheme {
        // Uses the default view data with only the description replaced.
        IneligibleView(
            data = IneligibleScreenViewData().copy(
                description = "You cant use dogepay in your briefcase"
            ),
            onPrimaryClick = { },
            onBackClick = { }
        )
    }
}

// endregion

// region Composables

@Composable
internal fun IneligibleView(
    data: IneligibleScreenViewData,
    onPrimaryClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // The top bar has no title text, only the back arrow wired to onBackClick; the test tag lets
    // UI tests find the page.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClick,
        modifier = Modifier.testTag("clickToPayIneligibleScreenTemplate")
    ) {
        // padding(it) applies the scaffold's inner padding so content starts below the top bar;
        // scrolling keeps long descriptions reachable.
        Column(
            modifier = Modifier
                .padding(it)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Page padding is applied first, then the extra bottom spacing; the button list always
            // holds exactly one button, labelled from the view data.
            ResultTemplate(
                status = ResultStatus.Info,
                heading = data.title,
                body = data.description,
                modifier = Modifier
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal
                    )
                    .padding(
                        bottom = LumenTheme.dimensions.spacing400
                    ),
                buttons = persistentListOf(
                    ButtonData(
                        label = data.button,
                        onClick = { onPrimaryClick() }
                    )
                )
            )
        }
    }
}

/**
 * The Box fills only the width, so it takes the spinner's height and centres the spinner
 * horizontally.
 */
@Composable
private fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Spinner(Modifier.align(Alignment.Center))
    }
}

// endregion
