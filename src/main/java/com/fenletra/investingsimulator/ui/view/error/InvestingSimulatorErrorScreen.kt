/*
 * Shows the Investing Simulator's full-screen error result inside the app theme. A top-bar
 * scaffold with a close icon holds a scrolling column, and that column holds one critical-status
 * result with a heading, a body and a single primary button. The caller supplies both the close
 * and the button actions. The screen keeps no state and makes no navigation decisions of its own.
 */
package com.fenletra.investingsimulator.ui.view.error

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.investingsimulator.ui.R
import com.fenletra.lumen.R as LumenR
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

@Suppress("UnusedPrivateMember")
@Composable
fun InvestingSimulatorErrorScreen(
    onBackClicked: () -> Unit,
    onPrimaryClickAction: () -> Unit,
) {
    // The theme is applied here, so a caller can show the screen without wrapping it.
    FenletraTheme {
        // The navigation icon is a close icon, not a back arrow, but it still calls onBackClicked.
        // The divider under the bar is hidden.
        DefaultTopAppBarScaffold(
            title = "",
            onBackClicked = onBackClicked,
            navigationIcon = LumenIcon.Close,
            navigationIconContentDescription = stringResource(LumenR.string.close_button_accessibility),
            showDivider = false,
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This is the only content. It uses the critical status with the error title and
                // subtitle strings, inset horizontally by spacing2x. The column scrolls, so the OK
                // button can still be reached when the text is taller than the screen. The one
                // Primary button forwards straight to onPrimaryClickAction.
                ResultTemplate(
                    status = ResultStatus.Critical,
                    heading = stringResource(R.string.investing_simulator_error_page_title),
                    body = stringResource(R.string.investing_simulator_error_page_sub_title),
                    modifier = Modifier.padding(
                        horizontal = LumenTheme.dimensions.spacing2x,
                    ),
                    buttons =
                        persistentListOf(
                            ButtonData(
                                label = stringResource(R.string.investing_simulator_ok_button),
                                type = ButtonData.ButtonType.Primary,
                                onClick = {
                                    onPrimaryClickAction()
                                },
                            ),
                        ),
                )
            }
        }
    }
}

/**
 * The preview passes no-op callbacks, so tapping close or OK in it does nothing.
 */
@Preview
@Composable
fun InvestingSimulatorErrorScreenPreview() {
    InvestingSimulatorErrorScreen(
        onBackClicked = {},
        onPrimaryClickAction = {},
    )
}
