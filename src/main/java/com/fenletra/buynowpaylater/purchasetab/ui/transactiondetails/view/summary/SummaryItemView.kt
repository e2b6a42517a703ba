/*
 * Draws one summary line: the label, the amount if present, and an info marker. The line is
 * tappable only when the item carries a bottomSheet, and a tap reports the row's index so the
 * caller can open the sheet for that entry.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.SummaryItem
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
internal fun SummaryItemView(
    summaryItem: SummaryItem,
    onExpandBottomSheet: (index: Int) -> Unit,
    index: Int
) {
    FlowRow(
        modifier = Modifier.clickable(
            enabled = summaryItem.bottomSheet != null,
            onClick = {
                onExpandBottomSheet(index)
            }
        )
    ) {
        // The appended space separates the label from the amount or marker that follows in the
        // same flow.
        TextBody(
            text = summaryItem.label + " ",
            color = LumenTheme.colors.onSurfaceVariant,
        )

        summaryItem.amount?.let {
            TextBody(
                text = it.toString(),
            )
        }

        // This uses the same condition that enables the click, so the marker appears exactly on
        // the rows that respond to taps.
        if (summaryItem.bottomSheet != null) {
            TextBody(
                text = " \u24d8",
            )
        }
    }
}
