/*
 * Shows a full-screen critical error result inside a top app bar scaffold that has a back arrow.
 * The heading, body and single action button label all come from string resources. The back arrow
 * and the button both call the same onCloseClicked callback, so either one closes the screen in
 * the same way. The content scrolls vertically, so a result taller than the screen can still be
 * reached.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import kotlinx.collections.immutable.persistentListOf

import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.commsec.CommSecResources

@Composable
fun InvestingErrorScreenLumen(onCloseClicked: () -> Unit) {
    // The divider under the top bar stays hidden even when the content scrolls.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onCloseClicked,
        navigationIcon = LumenIcon.ArrowLeft,
        showDividerOnScroll = false,
    ) {
        // The scaffold's inner padding is applied first so the content clears the top bar. Page
        // horizontal padding follows, and verticalScroll comes last, so scrolling happens inside
        // the padded area.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(it)
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                    ).verticalScroll(rememberScrollState()),
        ) {
            // The result is marked Critical. A spacing400 bottom padding keeps its button away
            // from the bottom of the scroll area.
            ResultTemplate(
                heading = stringResource(CommSecResources.string.watchlist_error_generic_title),
                body =
                    stringResource(
                        CommSecResources.string.generic_try_again_later,
                    ),
                status = ResultStatus.Critical,
                modifier =
                    Modifier
                        .padding(bottom = LumenTheme.dimensions.spacing400)
                        .testTag(""),
                buttons =
                    persistentListOf(
                        ButtonData(
                            label =
                                stringResource(
                                    CommSecResources.string.generic_error_action_button,
                                ),
                            onClick = onCloseClicked,
                        ),
                    ),
            )
        }
    }
}

@Composable
fun LoanOnboardingErrorScreenPreview() {
    FenletraTheme {
    }
}
