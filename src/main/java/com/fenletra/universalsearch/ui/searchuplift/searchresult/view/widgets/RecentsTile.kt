/*
 * Renders recent search entries as a column under a section header, each row with a trailing close
 * button, in either a compact or a full list-item style. Row clicks report the entry text and its
 * index, while close clicks report only the index, so callers must map the index back into
 * content.recentList themselves. CloseIcon supplies the dismiss button for both row styles.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.ListItemCompact
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.universalsearch.business.models.RecentTileContent
import com.fenletra.universalsearch.ui.R

@Composable
public fun CloseIcon(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit
) {
    // The button's size comes from the theme's sizingAsset3x dimension.
    IconButton(
        modifier = Modifier
            .size(LumenTheme.dimensions.sizingAsset3x),
        onClick = onCloseClick
    ) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "cancel"
        )
    }
}

@Composable
@Preview(name = "Global Search", showSystemUi = true, showBackground = true)
private fun PreviewRecentsTile() {
    FenletraTheme {
    }
}

@Composable
public fun RecentsTile(
    modifier: Modifier = Modifier,
    content: RecentTileContent,
    isCompact: Boolean = false,
    onRecentClick: (text: String, pos: Int) -> Unit,
    onRecentDismiss: (pos: Int) -> Unit
) {
    // With an empty recentList, only the section header is drawn.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(
            heading = stringResource(R.string.search_recent_header)
        )
        // The index is the entry's position in recentList, so duplicate strings are still told
        // apart in callbacks.
        content.recentList.forEachIndexed { index: Int, item: String ->
            if (isCompact) {
                // The click lambdas are remembered with the callback, item and index as keys, so
                // they are rebuilt only when one of these changes. The compact and full branches
                // differ only in the list-item component used.
                ListItemCompact(
                    null,
                    item,
                    onClick = remember(onRecentClick, item, index) { { onRecentClick(item, index) } },
                    trailingContent = {
                        CloseIcon(
                            onCloseClick = remember(onRecentDismiss, index) { { onRecentDismiss(index) } }
                        )
                    }
                )
            } else {
                ListItem(
                    null,
                    item,
                    null,
                    onClick = remember(onRecentClick, item, index) { { onRecentClick(item, index) } },
                    trailingContent = {
                        CloseIcon(
                            onCloseClick = remember(onRecentDismiss, index) { { onRecentDismiss(index) } }
                        )
                    }
                )
            }
            // For three entries, lastIndex is 2, so dividers follow rows 0 and 1 and none follows
            // the last row.
            if (content.recentList.lastIndex != index) {
                Divider()
            }
        }
    }
}
