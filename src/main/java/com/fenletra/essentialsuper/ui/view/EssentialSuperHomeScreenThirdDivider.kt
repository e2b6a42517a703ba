/*
 * Supplies a LazyItemScope lambda that places one default Divider as a lazy list item.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.divider.Divider

internal val essentialSuperHomeScreenThirdDivider: @Composable LazyItemScope.() -> Unit = {
    Divider()
}
