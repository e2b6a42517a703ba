/*
 * Stacks seven list-item composables in one column, starting at the top and aligned to the start
 * edge, with a Divider after each one.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.lumen.dividers.Divider

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll

internal val ComposableSingletonsListItemKt8: @Composable () -> Unit = {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BaseListItem()
        Divider()
        ListItemWithValueAndChevron()
        Divider()
        ListItemWithValueAndLinkOut()
        Divider()
        ListItemWithSpinner()
        Divider()
        ListItemWithStackedAmountValue()
        Divider()
        ListItemWithButton()
        Divider()
        ListItemCompactView()
        Divider()
    }
}
