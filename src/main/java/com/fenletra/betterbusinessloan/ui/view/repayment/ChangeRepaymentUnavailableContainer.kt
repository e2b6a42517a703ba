/*
 * Shows a warning-status result explaining that the repayment amount can't be changed. The title,
 * description and button label come from the view model's loaded content. While the state's
 * showLoader is set, only a spinner that ignores dismiss requests is drawn. The button sends an OK
 * event to the view model and then closes. The close icon and system back close without sending
 * that event.
 */
package com.fenletra.betterbusinessloan.ui.view.repayment

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.betterbusinessloan.ui.contract.ChangeAmountUnavailableContract
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import kotlinx.collections.immutable.persistentListOf

/** The change-unavailable screen: the restriction's title and description; the button and close leave. */
@Composable
internal fun ChangeRepaymentUnavailableContainer(
    viewModel: ChangeAmountUnavailableViewModel,
    onCloseNavigation: () -> Unit
) {
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    // Returning here means the content fields are not read before loading finishes, and no back
    // handler is active while the spinner shows.
    if (uiState.showLoader) {
        SpinnerFullScreenModal(isVisible = true, onDismissRequest = {})
        return
    }
    // Read once so the heading, body and button label in this composition all come from the same
    // content.
    val content = uiState.screenContent
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onCloseNavigation,
        navigationIcon = LumenIcon.Close,
        navigationIconContentDescription = stringResource(id = R.string.close_button_accessibility),
    ) { paddingValue ->
        ResultTemplate(
            status = ResultStatus.Warning,
            heading = content.craRestrictionDetailContent.title,
            body = content.craRestrictionDetailContent.description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValue)
                .padding(horizontal = LumenTheme.dimensions.spacingContainerLarge),
            buttons = persistentListOf(
                ButtonData(
                    label = content.buttonTitle,
                    onClick = {
                        viewModel.onUiEvent(ChangeAmountUnavailableContract.UiEvent.OnClickOk)
                        onCloseNavigation()
                    },
                ),
            ),
        )
        // Registered with the scaffold content, so back maps to close only once the result is on
        // screen.
        BackHandler(onBack = onCloseNavigation)
    }
}
