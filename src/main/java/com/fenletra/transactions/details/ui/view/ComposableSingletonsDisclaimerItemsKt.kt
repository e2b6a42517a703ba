/*
 * Holds one reusable lazy-list item body that draws a LARGE_PRIMARY divider, built once as a
 * top-level value.
 */
package com.fenletra.transactions.details.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType

val disclaimerTopDivider: @Composable (LazyItemScope.() -> Unit) = {
    Divider(
        type = DividerType.LARGE_PRIMARY,
    )
}
