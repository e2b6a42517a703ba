/*
 * Shows the result screen for a failed change of amount, using state from the view model. While
 * the state asks for a loader, only a full-screen spinner is drawn. Otherwise it draws a
 * critical-status result whose heading, body and single button label come from the loaded content.
 * The button sends a go-back event to the view model and then calls the try-again callback. The
 * close icon and system back both call the close callback.
 */
package com.fenletra.betterbusinessloan.ui.view.changeamountresult

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.betterbusinessloan.ui.contract.ChangeAmountFailureContract
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import kotlinx.collections.immutable.persistentListOf

/** The failed change's result: its content from the view model, the button tries again, close leaves. */
@Composable
fun ChangeAmountResultErrorScreen(
    onTryAgainClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    changeAmountErrorViewModel: ChangeAmountErrorViewModel
) {
    // Collection follows the lifecycle, so state updates pause while the screen is below started
    // and recompose this function when they resume.
    val uiState by changeAmountErrorViewModel.viewState.collectAsStateWithLifecycle()
    // The early return leaves out the whole scaffold. No close icon or back handler is active
    // while loading, so a back press goes to whatever handler is registered below this screen.
    if (uiState.showLoader) {
        // The empty dismiss lambda ignores dismiss requests, so the spinner stays until showLoader
        // turns false.
        SpinnerFullScreenModal(isVisible = true, onDismissRequest = {})
        return
    }
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onCloseClicked,
        navigationIcon = LumenIcon.Close,
        navigationIconContentDescription = stringResource(id = R.string.close_button_accessibility),
    ) { paddingValue ->
        ResultTemplate(
            status = ResultStatus.Critical,
            heading = uiState.resultScreenContent.labelHeading,
            body = uiState.resultScreenContent.labelDetails,
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValue)
                .padding(horizontal = LumenTheme.dimensions.spacingContainerLarge),
            buttons = persistentListOf(
                ButtonData(
                    label = uiState.resultScreenContent.buttonTitle,
                    onClick = {
                        changeAmountErrorViewModel.onUiEvent(ChangeAmountFailureContract.UiEvent.OnClickGoBack)
                        onTryAgainClicked()
                    },
                ),
            ),
        )
        // This is registered inside the scaffold content, so it only exists once the result is
        // shown. System back then matches the close icon, not the try-again button.
        BackHandler(onBack = onCloseClicked)
    }
}
