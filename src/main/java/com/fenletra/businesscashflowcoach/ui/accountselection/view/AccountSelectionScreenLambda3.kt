package com.fenletra.businesscashflowcoach.ui.accountselection.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.dividers.Divider

/**
 * Shared divider item for the lazy list.
 */
internal object AccountSelectionScreenLambda3 {
    val lambda3: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }
}
