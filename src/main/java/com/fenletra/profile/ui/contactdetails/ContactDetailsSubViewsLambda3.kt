/*
 * Draws a large primary divider followed by a navigation list item with a fixed label.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.runtime.Composable
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.NavigationListItem

/**
 * Passed as the action slot of the error state built in ContactDetailsSubViewsLambda4.
 */
internal val ContactDetailsSubViewsLambda3: @Composable () -> Unit = {
    Divider(type = DividerType.LARGE_PRIMARY)
    NavigationListItem(
        label = "Action",
        onClick = {},
    )
}
