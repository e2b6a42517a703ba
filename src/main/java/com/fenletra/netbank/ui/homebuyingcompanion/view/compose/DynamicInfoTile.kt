/*
 * Turns a list of panel entries into tappable rows, optionally headed by a section header. Entries
 * that have a null `text` or `subText` are skipped without any placeholder. Each drawn row shows a
 * chevron and is followed by a divider. Tapping a row hands its whole entry back through
 * `onTileClicked`, so the caller decides what to do with it.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenletra.honeycomb.R
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent

@Composable
fun DynamicInfoTile(
    dynamicTileContentList: List<DynamicTilePanelContent>,
    shouldAddTopMargin: Boolean,
    header: String?,
    onTileClicked: (DynamicTilePanelContent) -> Unit
) {
    FenletraTheme {
        Column {
            // The header shows only when the flag is true and a header string is given; a header
            // passed while the flag is false is dropped.
            if (shouldAddTopMargin && header != null) {
                SectionHeader(
                    heading = header
                )
            }
            // `withIndex` keeps each entry's original position, skipped entries included, which
            // the divider choice below compares against.
            for ((i, dynamicTilePanelContent: DynamicTilePanelContent) in dynamicTileContentList.withIndex()) {
                val text = dynamicTilePanelContent.text
                val subText = dynamicTilePanelContent.subText
                if (text != null && subText != null) {
                    ListItem(
                        null,
                        text,
                        subText,
                        onClick = { onTileClicked(dynamicTilePanelContent) },
                        trailingContent = {
                            Image(
                                painter = painterResource(R.drawable.icon_chevron_right24),
                                contentDescription = null
                            )
                        }
                    )
                    // The divider choice compares the index with that of the last drawable entry,
                    // so the last drawn row gets the large divider even when later entries are
                    // skipped.
                    Divider(
                        type = if (i < dynamicTileContentList.indexOfLast { it.text != null && it.subText != null }) {
                            DividerType.SMALL_PRIMARY
                        } else {
                            DividerType.LARGE_PRIMARY
                        }
                    )
                }
            }
        }
    }
}
