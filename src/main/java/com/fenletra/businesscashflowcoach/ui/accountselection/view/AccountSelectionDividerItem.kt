/*
 * Keeping the divider lambda in an object gives every lazy list call the same instance.
 */
package com.fenletra.businesscashflowcoach.ui.accountselection.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.dividers.Divider

/**
 * Shared divider item for the lazy list.
 */
internal object AccountSelectionDividerItem {
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }
}
