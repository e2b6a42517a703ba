/*
 * Shows the opt-out success result as a scrollable success template, driven by the view model's
 * state flow. While the state is loading nothing is drawn; once it becomes a success the title,
 * description and button label from its data fill the template. Pressing the single button runs
 * the caller's callback and then reports the OK event back to the same view model.
 */
package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.cards.clicktopay.ui.contract.OptOutResultContract
import com.fenletra.cards.clicktopay.ui.viewmodel.OptOutResultViewModel
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import kotlinx.collections.immutable.persistentListOf

/**
 * The close action goes to the top bar's back handler, and the primary action goes to the
 * template's one button.
 */
@Composable
internal fun OptOutSuccessScreen(
    viewModel: OptOutResultViewModel,
    onPrimaryButtonClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Recomposes whenever the view model emits a new state, and collects only while the lifecycle
    // is at least started.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    // The delegated value is copied into a local so that each branch can be smart-cast to its
    // state type.
    when (val state = uiState) {
        // Nothing is shown while the result is still loading
        is OptOutResultContract.UiState.Loading -> Unit
        is OptOutResultContract.UiState.SuccessOptOut -> DefaultTopAppBarScaffold(
            title = "",
            onBackClicked = onCloseClick,
            modifier = Modifier.testTag("clickToPayOptOutSuccessTemplate"),
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(top = paddingValues.calculateTopPadding())
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Refers to the same smart-cast success state; no data is copied.
                val optOutSuccessDataUiState = state
                // Null text is replaced so the template always gets strings: a null description
                // becomes an empty body, and a null button label becomes an empty label.
                ResultTemplate(
                    status = ResultStatus.Success,
                    heading = optOutSuccessDataUiState.data.title,
                    body = optOutSuccessDataUiState.data.description.orEmpty(),
                    modifier = Modifier
                        .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                        .padding(bottom = LumenTheme.dimensions.spacing400),
                    buttons = persistentListOf(
                        ButtonData(
                            optOutSuccessDataUiState.data.button ?: "",
                            onClick = {
                                onPrimaryButtonClick()
                                viewModel.onUiEvent(OptOutResultContract.UiEvent.OK)
                            },
                        ),
                    ),
                )
            }
        }
    }
}
