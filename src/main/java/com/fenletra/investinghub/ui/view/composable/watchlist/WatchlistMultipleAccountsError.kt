/*
 * Shows a full-screen critical error result for the watchlist when multiple accounts block it,
 * with a heading and message from string resources and one button. The top bar's back action and
 * the OK button both call onConfirmClicked, so leaving the screen either way runs the same caller
 * logic. The body column scrolls vertically, so long text stays reachable on small screens.
 */
package com.fenletra.investinghub.ui.view.composable.watchlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.investinghub.ui.InvestingHubResources
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun WatchlistMultipleAccountsError(
    onConfirmClicked: () -> Unit,
) {
    // The title is blank, so the top bar shows only its back control, which is wired to the same
    // callback as the button.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onConfirmClicked
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(LumenTheme.colors.surfaceDefault)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
        ) {
            // The modifier order above applies the scaffold padding before the background and
            // scroll. The colour and scroll area therefore start below the top bar, and this
            // template adds its own horizontal page padding inside that area.
            ResultTemplate(
                status = ResultStatus.Critical,
                heading = stringResource(InvestingHubResources.string.investing_hub_watchlist_multiple_accounts_error_title),
                body = stringResource(InvestingHubResources.string.investing_hub_watchlist_multiple_accounts_error_message),
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                buttons = persistentListOf(
                    ButtonData(
                        label = "OK",
                        onClick = onConfirmClicked,
                    )
                ),
            )
        }
    }
}
