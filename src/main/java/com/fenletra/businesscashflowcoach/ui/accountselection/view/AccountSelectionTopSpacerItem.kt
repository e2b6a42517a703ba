/*
 * Provides a lazy-list item that adds vertical space before the rest of the account selection
 * list.
 */
package com.fenletra.businesscashflowcoach.ui.accountselection.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme

internal object AccountSelectionTopSpacerItem {
    /**
     * A Spacer has no content, so its size comes only from the spacing200 top padding.
     */
    val topSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(top = LumenTheme.dimensions.spacing200))
    }
}
