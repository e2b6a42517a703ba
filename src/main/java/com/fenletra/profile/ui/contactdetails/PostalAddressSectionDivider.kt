/*
 * Lazy-list item that draws only a large primary divider before the postal address section.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType

/**
 * It has the same body as MobileNumberSectionDivider.
 */
internal val PostalAddressSectionDivider: @Composable LazyItemScope.() -> Unit = {
    Divider(type = DividerType.LARGE_PRIMARY)
}
