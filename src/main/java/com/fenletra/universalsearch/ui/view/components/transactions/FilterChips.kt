/*
 * Lays out the given filters as a horizontally scrolling row of chips. Every chip is drawn as
 * selected, and it shows a trailing icon only when that filter's allowRemove is set. Tapping a
 * chip hands its FilterDetail back through filterClick, so removal or editing is left to the
 * caller.
 */
package com.fenletra.universalsearch.ui.view.components.transactions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.lumen.chips.FilterChip
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.universalsearch.ui.viewitem.FilterDetail

@Composable
public fun FilterChips(
    filters: List<FilterDetail>,
    filterClick: (FilterDetail) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty filter list still yields a row that takes up its padding.
    LazyRow(modifier.fillMaxWidth().padding(LumenTheme.dimensions.spacing100)) {
        // Each chip gets its own horizontal spacing100, so adjacent chips sit twice that apart.
        items(filters) { detail ->
            FilterChip(
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.spacing100),
                labelText = detail.description,
                selected = true,
                showTrailingIcon = detail.allowRemove,
                onClickAction = {
                    filterClick(detail)
                },
            )
        }
    }
}
