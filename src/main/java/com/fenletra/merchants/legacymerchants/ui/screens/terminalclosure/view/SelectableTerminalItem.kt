/*
 * Draws one selectable terminal row in a lazy list, where each Pair holds a terminal id and its
 * checked state. The row becomes a TileWithCheckBox whose visible text and TalkBack description
 * fill the same string resource with the id. Checking the box reports the id and the new state to
 * onTerminalSelected. Rows share a position counter with their siblings and are split by dividers.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.view.common.tags.MerchantsTerminalClosureSelectionScreenTags
import com.fenletra.merchants.shared.ui.api.view.getFaceValueNumberForTalkback
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import kotlin.jvm.internal.Ref

@Composable
private fun LazyItemScope.SelectableTerminalItem(
    index: Int,
    items: List<Pair<String, Boolean>>,
    selectableTerminalList: List<Pair<String, Boolean>>,
    lazyListItemIndex: Ref.IntRef,
    onTerminalSelected: (String, Boolean) -> Unit,
) {
    val terminal = items[index]

    // Every selectable row gets the same test tag, unlike ineligible rows, which add their index.
    // The onCheckedChange lambda is remembered against the callback and the pair, so it is rebuilt
    // only when either changes.
    TileWithCheckBox(
        modifier = Modifier
            .testTag(MerchantsTerminalClosureSelectionScreenTags.TERMINAL_ITEM.tag)
            .lazyListItemPosition(++lazyListItemIndex.element),
        text = stringResource(id = R.string.choose_terminal_id, terminal.first),
        descriptionArg = stringResource(
            id = R.string.choose_terminal_id,
            terminal.first.getFaceValueNumberForTalkback(),
        ),
        selected = terminal.second,
        onCheckedChange = remember(onTerminalSelected, terminal) {
            { isChecked: Boolean -> onTerminalSelected(terminal.first, isChecked) }
        },
    )
    if (index != selectableTerminalList.lastIndex) {
        HorizontalDivider(color = HoneycombTheme.colors.divider)
    }
}
