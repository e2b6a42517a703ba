/*
 * Renders the pending-enrolment result page from the view model's state. While the state is
 * Loading, only a centred spinner shows. Once it is Loaded, an info-status result template shows
 * the title, description and button label from the screen data. The back arrow and the button both
 * call the caller's onBackClick first, then send a ClosePage or OK event to the view model. The
 * preview draws the loaded view with default view data and no-op callbacks.
 */
package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.cards.clicktopay.ui.contract.PendingEnrolmentContract
import com.fenletra.cards.clicktopay.ui.view.model.PendingScreenViewData
import com.fenletra.cards.clicktopay.ui.viewmodel.PendingEnrolmentViewModel
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun PendingEnrolmentScreen(viewModel: PendingEnrolmentViewModel, onBackClick: () -> Unit) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen stops reading updates while it is in the background.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // Binds state to a local so the Loaded branch can smart-cast, since smart casts do not work on
    // a delegated property like state.
    when (val uiState = state) {
        PendingEnrolmentContract.UiState.Loading -> LoadingScreen()

        is PendingEnrolmentContract.UiState.Loaded -> {
            PendingEnrolmentView(
                data = uiState.screenData,
                onBackClick = {
                    onBackClick()
                    viewModel.onUiEvent(PendingEnrolmentContract.UiEvent.ClosePage)
                },
                onOKButtonClick = {
                    onBackClick()
                    viewModel.onUiEvent(PendingEnrolmentContract.UiEvent.OK)
                },
            )
            // This is registered only while Loaded. System back then calls onBackClick alone and
            // sends no UiEvent, unlike the top-bar arrow. During Loading this screen adds no back
            // handler.
            BackHandler { onBackClick() }
        }
    }
}

@Preview
@Composable
internal fun PendingEnrolmentScreenPreview() {
    FenletraTheme {
        PendingEnrolmentView(
            data = PendingScreenViewData(),
            onBackClick = {},
            onOKButtonClick = {},
        )
    }
}

@Composable
private fun PendingEnrolmentView(
    data: PendingScreenViewData,
    onBackClick: () -> Unit,
    onOKButtonClick: () -> Unit,
) {
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClick,
        modifier = Modifier.testTag("clickToPayPendingScreenTemplate"),
        pageContent = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(top = paddingValues.calculateTopPadding())
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The button list holds exactly one entry, labelled from data.button and routed to
                // onOKButtonClick. The enclosing column scrolls so a long body still fits.
                ResultTemplate(
                    status = ResultStatus.Info,
                    heading = data.title,
                    body = data.description,
                    modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                    buttons = persistentListOf(
                        ButtonData(
                            label = data.button,
                            onClick = { onOKButtonClick() },
                        ),
                    ),
                )
            }
        },
    )
}

@Composable
private fun LoadingScreen(modifier: Modifier = Modifier) {
    // Fills the whole available space so the spinner sits in the screen centre.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Spinner(
            modifier = Modifier.align(Alignment.Center),
        )
    }
}
