/*
 * Builds the cashback error screen: a column tagged for tests holding a left-aligned result-page
 * template in the error state. The heading, body and button text come from the shared error and OK
 * strings. The only action hands control back through onCloseClicked, so the caller decides what
 * closing means.
 */
package com.fenletra.yello.ui.view.cashback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState

@Composable
internal fun CashbackErrorContentLambda(
    onCloseClicked: () -> Unit
) {
    // Top arrangement with start alignment pins the template to the upper left of whatever space
    // the caller gives this column.
    Column(
        modifier = Modifier.testTag("CashbackErrorContent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The template scrolls its text, keeping it reachable on small screens or large font sizes;
        // the single OK action calls onCloseClicked.
        TemplateResultPageLeftAligned(
            templateData = TemplateResultPageDataLeft(
                state = TemplateState.ERROR,
                heading = stringResource(R.string.honeycomb_error_somethings_gone_wrong),
                body = stringResource(R.string.honeycomb_error_try_again_a_little_later),
                templateActions = TemplateActionsDataLeft(
                    primaryActionText = stringResource(R.string.honeycomb_cta_ok),
                    onClickPrimaryAction = onCloseClicked
                )
            )
        )
    }
}
