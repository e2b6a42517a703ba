/*
 * Shows a full-screen critical error with a generic heading and description. It offers two
 * buttons: a primary try-again action and a tertiary get-help-in-a-branch action. Each button only
 * forwards to the caller's callback. System back is swallowed, so those callbacks are the only way
 * off the screen. A preview renders it in the app theme with no-op callbacks.
 */
package com.fenletra.netbank.ui.addresslookup.error.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.addresslookup.R
import com.fenletra.netbank.ui.base.R as BaseResources
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun ErrorScreen(onTryAgain: () -> Unit, onGetHelpInBranch: () -> Unit) {
    Surface(modifier = Modifier.fillMaxSize()) {
        val spacing2x = LumenTheme.dimensions.spacing2x
        val spacing9x = LumenTheme.dimensions.spacing9x
        ResultTemplate(
            status = ResultStatus.Critical,
            heading = stringResource(R.string.generic_error_message_heading),
            body = stringResource(R.string.generic_error_message_description),
            modifier = Modifier.padding(start = spacing2x, top = spacing9x, end = spacing2x),
            buttons = persistentListOf(
                ButtonData(
                    label = stringResource(BaseResources.string.btn_try_again),
                    type = ButtonData.ButtonType.Primary,
                    onClick = onTryAgain
                ),
                ButtonData(
                    label = stringResource(R.string.get_help_in_a_branch),
                    type = ButtonData.ButtonType.Tertiary,
                    onClick = onGetHelpInBranch
                )
            )
        )
    }
    // The empty handler consumes back presses so they never reach the enclosing navigation;
    // without it, back would leave the error state with neither action chosen.
    BackHandler { }
}

@Previews
@Composable
fun ErrorScreenPreview() {
    FenletraTheme {
        ErrorScreen(onTryAgain = {}, onGetHelpInBranch = {})
    }
}
