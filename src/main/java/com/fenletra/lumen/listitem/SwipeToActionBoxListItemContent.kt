/*
 * Fills a RowScope slot with a NavigationListItem labelled "List item" that does nothing on click
 * and uses the caller's modifier.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun RowScope.SwipeToActionBoxListItemContent(modifier: Modifier) {
    NavigationListItem(label = "List item", modifier = modifier, onClick = {})
}
