/*
 * Lists summary items one under another on a surface-coloured, padded column. Nothing is drawn for
 * a null or empty list. Each row receives its position in the list as its index and shares the
 * single onExpandBottomSheet callback, so a tap tells the caller which entry to expand.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.SummaryItem
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
public fun SummaryItems(
    list: List<SummaryItem>?,
    onExpandBottomSheet: (index: Int) -> Unit,
) {
    // The takeIf keeps an empty list from drawing an empty padded, coloured block. Null and empty
    // both produce no output.
    list?.takeIf { list.isNotEmpty() }?.let {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LumenTheme.colors.surfaceDefault)
                .padding(
                    horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    vertical = LumenTheme.dimensions.paddingContainerLargeVertical
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The index passed down is the item's position in this list. SummaryBottomSheet looks
            // its entry up by that same position in content.summary, so the two lists must keep
            // the same order for the right sheet to open.
            it.forEachIndexed { index, item ->
                SummaryItemView(
                    summaryItem = item,
                    onExpandBottomSheet = onExpandBottomSheet,
                    index = index
                )
            }
        }
    }

}
