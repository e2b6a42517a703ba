/*
 * Shows a full-screen spinner while the view model's state has showLoader set, and otherwise the
 * success result screen, whose heading and button label come from the state's resultScreenContent.
 * One OK action first sends OnClickOk to the view model and then calls onCloseNavigation. That
 * same action is wired to the result button, the top bar's close icon and the system back gesture,
 * so all three record the same interaction and leave the screen. The preview draws the screen from
 * the default state with a no-op action and no view model.
 */
package com.fenletra.betterbusinessloan.ui.view.changeamountresult

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.betterbusinessloan.ui.contract.ChangeAmountSuccessContract
import com.fenletra.betterbusinessloan.ui.contract.resultSuccessDefaultState
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ChangeAmountResultSuccess(
    onCloseNavigation: () -> Unit,
    viewModel: ChangeAmountSuccessViewModel
) {
    val uiState by
    viewModel.viewState.collectAsStateWithLifecycle()

    // Remembered without keys, so the lambda keeps the viewModel and onCloseNavigation captured in
    // the first composition for as long as this composable stays in the tree.
    val onClickOk: () -> Unit = remember {
        {
            // The event is sent before navigation so the interaction is tracked while the view
            // model is still reachable from this screen.
            viewModel.onUiEvent(ChangeAmountSuccessContract.ChangeAmountSuccessUiEvent.OnClickOk)
            onCloseNavigation()
        }
    }

    if (uiState.showLoader) {
        // The empty dismiss callback means the user cannot close the spinner; it goes away only
        // when a state update clears showLoader.
        SpinnerFullScreenModal(isVisible = true, onDismissRequest = {})
    } else {
        SuccessResultScreen(uiState, onClickOk)
    }
}

@Preview
@Composable
fun ChangeRepaymentAmountScreenPreview() {
    FenletraTheme {
        SuccessResultScreen(resultSuccessDefaultState(), {})
    }
}

@Composable
fun SuccessResultScreen(
    viewState: ChangeAmountSuccessContract.UiState,
    onClickOk: () -> Unit
) {
    // The title is left blank; the close icon calls onClickOk, so closing also counts as pressing
    // OK.
    DefaultTopAppBarScaffold(
        title = "",
        modifier = Modifier.testTag("toolbar"),
        onBackClicked = onClickOk,
        navigationIcon = LumenIcon.Close,
        navigationIconContentDescription = stringResource(
            id = R.string.close_button_accessibility
        ),
    ) { paddingValue ->
        with(LumenTheme) {
            // The scaffold's inner padding is applied before the horizontal container spacing, so
            // content clears the top bar before being inset at the sides, and the column scrolls
            // when the content is taller than the screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("ResultTemplate")
                    .padding(paddingValue)
                    .padding(
                        start = dimensions.spacingContainerLarge,
                        end = dimensions.spacingContainerLarge
                    )
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(dimensions.spacing200),
            ) {
                // The status is fixed to Success, and the single button's label and the heading
                // both come from the view state.
                ResultTemplate(
                    status = ResultStatus.Success,
                    heading = viewState.resultScreenContent.labelHeading,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("ResultTemplate"),
                    buttons = persistentListOf(
                        ButtonData(
                            label = viewState.resultScreenContent.buttonTitle,
                            onClick = {
                                onClickOk()
                            },
                        ),
                    ),
                ) {}
            }
            // Intercepts system back so it runs the same OK path instead of popping the screen
            // directly.
            BackHandler(onBack = onClickOk)
        }
    }
}
