/*
 * Draws one ineligible-terminal row in a lazy list. The id at index becomes an
 * IneligibleTerminalTile, tagged per index and given its position from a counter shared with
 * sibling rows, and a divider follows every row but the last.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.view.common.tags.MerchantsTerminalClosureSelectionScreenTags
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import kotlin.jvm.internal.Ref

@Composable
private fun LazyItemScope.IneligibleItem(
    index: Int,
    items: List<String>,
    lazyListItemIndex: Ref.IntRef,
    list: List<String>,
) {
    val item: String = items[index]
    IneligibleTerminalTile(
        modifier = Modifier
            .testTag(MerchantsTerminalClosureSelectionScreenTags.TERMINAL_INELIGIBLE_ITEM.tag + index)
            .lazyListItemPosition(++lazyListItemIndex.element),
        terminalId = item,
    )
    // With three entries, indices 0 and 1 get a divider and index 2, the last of list, does not;
    // the check uses list rather than items.
    if (index != list.lastIndex) {
        HorizontalDivider(color = HoneycombTheme.colors.divider)
    }
}
