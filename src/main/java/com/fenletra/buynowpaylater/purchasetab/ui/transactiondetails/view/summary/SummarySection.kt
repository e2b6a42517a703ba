/*
 * Renders the summary of a purchase: a large divider, a section header, and the list of summary
 * items. Tapping an item stores its index in remembered state, which shows a bottom sheet for that
 * item until it is dismissed. Before the index is set, the item's analytics tag, when it has one,
 * is passed to the caller.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.RepaymentScheduleContent
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.fenletra.FenletraTheme

/**
 * A reusable section that shows the summary details/items for a given purchase.
 */
@Composable
fun SummarySection(
    content: RepaymentScheduleContent,
    onExpandedBottomSheet: (String) -> Unit,
) {
    // Index of the summary item whose bottom sheet is open; null means no sheet is shown, and the
    // value survives recomposition.
    var summaryIndex by remember { mutableStateOf<Int?>(null) }

    // Dismissing sets the index back to null, which removes the sheet on the next recomposition.
    summaryIndex?.let {
        SummaryBottomSheet(
            index = it,
            content = content,
            onDismiss = { summaryIndex = null }
        )
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(type = DividerType.LARGE_PRIMARY)
        // A non-null overdueLabel selects the warning header and is shown as its subheading in
        // place of body; otherwise the plain header shows body.
        content.overdueLabel?.let {
            SectionHeaderWithWarning(
                heading = content.header,
                subheading = it
            )
        } ?: SectionHeader(
            heading = content.header,
            subheading = content.body,
        )

        // The analytics callback runs only when summary is non-null and the tapped item has a tag,
        // but the sheet index is set in every case.
        SummaryItems(
            content.summary,
            onExpandBottomSheet = {
                content.summary?.get(it)?.analyticsTag?.let { summaryTag ->
                    onExpandedBottomSheet(summaryTag)
                }
                summaryIndex = it
            }
        )
    }
}

@Previews
@Composable
private fun SummarySectionPreview() {
    FenletraTheme {
    }
}
