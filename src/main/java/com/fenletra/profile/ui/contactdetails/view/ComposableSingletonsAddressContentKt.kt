/*
 * Holds one lazy-list item lambda, kept as a static field of an object, that draws a single large
 * primary divider.
 */
package com.fenletra.profile.ui.contactdetails.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType

@Suppress("VariableNaming")
object ComposableSingletonsAddressContentKt {
    @JvmField
    val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Divider(type = DividerType.LARGE_PRIMARY)
    }
}
