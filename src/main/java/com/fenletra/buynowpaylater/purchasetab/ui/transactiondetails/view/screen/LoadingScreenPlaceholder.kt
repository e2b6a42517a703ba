/*
 * Draws a loading skeleton for the transaction details screen: a large divider, then summary and
 * timeline placeholders, stacked in one shimmering column.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
internal fun LoadingScreenPlaceholder() {
    // Padding comes before shimmer in the modifier chain, so the shimmer covers only the area
    // inside the page padding.
    Column(
        modifier =
        Modifier
            .padding(
                start = LumenTheme.dimensions.paddingPageHorizontal,
                end = LumenTheme.dimensions.paddingPageHorizontal,
                top = LumenTheme.dimensions.paddingContainerLargeVertical,
                bottom = LumenTheme.dimensions.spacing100
            )
            .shimmer()
    ) {
        // The divider sits above both placeholders and shares the column's shimmer.
        Divider(
            type = DividerType.LARGE_PRIMARY
        )
        // The summary placeholder is drawn before the timeline placeholder, top to bottom.
        SummarySectionPlaceholder()
        TimelinePlaceholder()
    }
}
