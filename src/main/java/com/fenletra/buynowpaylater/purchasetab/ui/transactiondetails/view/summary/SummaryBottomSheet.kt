/*
 * Shows a modal sheet for one entry of a repayment schedule's summary list, chosen by its position
 * in that list. The entry's table rows are drawn first as label and amount pairs. A divider
 * follows only when both rows and a body exist, then the body is rendered as HTML, then a closing
 * gap. The index is the one SummaryItemView reports when a row is tapped, and onDismiss is wired
 * to the sheet's dismiss request.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.RepaymentScheduleContent
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.modals.BottomActionSheet
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
public fun SummaryBottomSheet(
    index: Int,
    content: RepaymentScheduleContent,
    onDismiss: () -> Unit
) {
    // The index must be a valid position in content.summary. If summary is null, the lookup gives
    // null and no sheet is shown.
    val bottomSheet = content.summary?.get(index)

    // When no entry is found, nothing is composed, so no sheet appears and onDismiss cannot fire
    // from here.
    if (bottomSheet != null) {
        // The heading falls back to an empty text when the entry has no bottomSheet or no header.
        BottomActionSheet(
            onDismissRequest = onDismiss,
            heading = bottomSheet.bottomSheet?.header.orEmpty()
        ) {
            Column(
                modifier = Modifier.padding(
                    start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    bottom = LumenTheme.dimensions.spacing200
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each table row is its own FlowRow, so a long label pushes the amount onto the
                // next line instead of clipping it. A missing table draws no rows.
                bottomSheet
                    .bottomSheet?.table?.forEach { item ->
                        FlowRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    bottom = LumenTheme.dimensions.spacing100
                                ),
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            TextBody(
                                text = item.label,
                                color = LumenTheme.colors.onSurfaceVariant,
                            )
                            // The amount is shown with its plain toString result, with no
                            // formatting applied here.
                            TextBody(
                                text = item.amount.toString()
                            )
                        }
                    }

                // Both checks are needed. For example, two rows plus a body give a divider, while
                // an empty table with a body gives none, so the divider never sits above or below
                // nothing.
                if (bottomSheet.bottomSheet?.table?.isNotEmpty() == true && bottomSheet.bottomSheet?.body != null) {
                    Box(
                        modifier = Modifier
                            .padding(
                                vertical = LumenTheme.dimensions.spacing200
                            )
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        Divider()
                    }

                }
                // The body string is handed over as HTML markup rather than plain text.
                bottomSheet.bottomSheet?.body?.let {
                    HtmlContentView(htmlString = it)
                }

                // This trailing gap sits below whichever element came last, including when the
                // sheet has no rows and no body.
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
            }
        }
    }
}
