/*
 * Supplies a row-scoped trailing slot that draws a chevron.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.listitem.Chevron

/**
 * RowScope lets it fill a list item's trailing slot.
 */
internal val LegalNameTrailingChevron: @Composable RowScope.() -> Unit = {
    Chevron()
}
