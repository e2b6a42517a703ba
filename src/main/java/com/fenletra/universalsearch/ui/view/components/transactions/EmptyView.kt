/*
 * Shows the empty-result state for transaction search: a heading and a centred description, with
 * an optional row of filter chips above them. EmptyViewWithFilterChips stacks FilterChips over
 * EmptyView in a start-aligned column and passes chip clicks straight through to its caller. The
 * preview feeds it three sample filters inside HoneycombTheme.
 */
package com.fenletra.universalsearch.ui.view.components.transactions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.viewitem.FilterDetail
import com.fenletra.universalsearch.ui.viewitem.FilterType

@Composable
public fun EmptyView(modifier: Modifier) {
    // The caller's modifier is extended, not replaced, so full width and spacing300 padding on
    // every side always apply on top of whatever is passed in.
    Column(
        modifier =
            modifier.fillMaxWidth().padding(LumenTheme.dimensions.spacing300),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextHeadingSecondary(
            text = stringResource(R.string.transactions_search_empty_title),
        )
        // The Spacer has no size of its own; spacing050 padding on each side gives a vertical gap
        // of twice spacing050 between heading and body.
        Spacer(
            modifier =
                Modifier.padding(
                    LumenTheme.dimensions.spacing050,
                ),
        )
        // The text fills the width so that TextAlign.Center centres each wrapped line across the
        // whole column, not within a shrink-wrapped box.
        TextBody(
            text = stringResource(R.string.transaction_search_empty_description),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}

@Previews
@Composable
public fun EmptyViewPreview() {
    HoneycombTheme {
        // The preview renders the chip variant rather than bare EmptyView, and its click handler
        // does nothing.
        EmptyViewWithFilterChips(
            filters =
                listOf(
                    FilterDetail(
                        "Filter 1",
                        FilterType.DateRange(dateIndex = 10, fromDate = null, toDate = null),
                    ),
                    FilterDetail("Filter 2", FilterType.TransactionType),
                    FilterDetail("Filter 3", FilterType.AmountRange(amountMin = 100, amountMax = 500)),
                ),
            filterClick = { },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
public fun EmptyViewWithFilterChips(
    filters: List<FilterDetail>,
    filterClick: (FilterDetail) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This horizontal spacing100 padding is added to the spacing100 padding that FilterChips
        // applies on all sides.
        FilterChips(
            filters,
            filterClick = filterClick,
            modifier = Modifier.fillMaxWidth().padding(horizontal = LumenTheme.dimensions.spacing100),
        )
        // A fresh Modifier is used here, so the caller's modifier only shapes the outer column.
        EmptyView(Modifier.fillMaxWidth())
    }
}
