/*
 * Lazy-list item that draws only a large primary divider to separate sections.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType

/**
 * It takes no parameters, so every use looks the same.
 */
internal val MobileNumberSectionDivider: @Composable LazyItemScope.() -> Unit = {
    Divider(type = DividerType.LARGE_PRIMARY)
}
