/*
 * Renders one row of an overview tab list, called once per item with its index and the total
 * count. Outlet rows and compact rows are clickable list items with dividers. Other rows show a
 * spaced tile that cannot be clicked.
 */
package com.fenletra.merchants.merchantfacility.ui.view.common.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.merchants.merchantfacility.ui.ResourceIds
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import androidx.compose.ui.res.stringResource

@Composable
internal fun MerchantOverviewTabItem(
    isOutlet: Boolean,
    isCompact: Boolean = false,
    index: Int,
    terminalOrOutletName: String,
    terminalOrOutletDescription: String,
    count: Int,
    onTerminalOrOutletClicked: (String) -> Unit,
) {
    // Only index 0 draws the header, so it appears once above the list. The heading wording
    // depends on count.
    if (index == 0) {
        SectionHeader(
            heading = getOverviewTabHeading(isOutlet, count),
            modifier = Modifier.testTag("OVERVIEW_TAB_CONTENTS_SECTION_HEADER")
        )
    }

    if (isOutlet || isCompact) {
        TerminalOrOutletListItem(
            modifier = Modifier.lazyListItemPosition(index),
            terminalOrOutletName,
            isOutlet,
            terminalOrOutletDescription,
            { outletName -> onTerminalOrOutletClicked(outletName) }
        )
        // There is no divider after the last row. With count 3, indices 0 and 1 get one and index
        // 2 does not.
        if (index != count - 1) {
            Divider()
        }
    } else {
        // The first tile sits closer to the header (spacing250); every later tile gets the wider
        // spacing400 gap.
        Spacer(modifier = Modifier.height(if (index == 0) LumenTheme.dimensions.spacing250 else LumenTheme.dimensions.spacing400))
        NonInteractiveTerminalTile(
            modifier = Modifier,
            name = terminalOrOutletName,
            description = terminalOrOutletDescription
        )
    }
}

@Composable
private fun getOverviewTabHeading(isOutlet: Boolean, count: Int) = when {
    // Outlets get a fixed heading. Terminals get the count-formatted string only when count
    // exceeds 1, so 0 or 1 shows one_terminal.
    isOutlet -> stringResource(ResourceIds.string.outlets)

    else -> if (count > 1) {
        stringResource(ResourceIds.string.num_of_terminals, count)
    } else {
        stringResource(ResourceIds.string.one_terminal)
    }
}
