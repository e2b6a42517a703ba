/*
 * Shows a spend-tracker total as one list item. The label is a fixed string resource and the
 * description is the amount string exactly as passed, so the caller must format it first. A
 * preview renders the tile inside the app theme.
 */
package com.fenletra.managecreditcard.statements.ui.view.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.managecreditcard.statements.ui.R

@Composable
fun LegacySpendTrackerSummaryTile(
    modifier: Modifier = Modifier,
    amount: String,
) {
    ListItem(
        modifier = modifier,
    ) {
        StackedLabelDescription(
            label = stringResource(R.string.credit_card_statements_spend_tracker),
            description = amount,
        )
    }
}

@Previews
@Composable
private fun PreviewLegacySpendTrackerSummaryTile() {
    FenletraTheme {
        // The sample amount is already formatted because the tile does no currency formatting of
        // its own.
        LegacySpendTrackerSummaryTile(amount = "$1,245.98")
    }
}
