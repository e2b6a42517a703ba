/*
 * Keeps two composable lambdas in a singleton object so each is created once and reused: a large
 * primary divider for a lazy list item and a chevron for a row.
 */
package com.fenletra.investinghub.ui.view.composable.explore

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.Chevron

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsEtfThemeScreenKt {

    @JvmField
    val lambda_1: @Composable (LazyItemScope.() -> Unit) = { Divider(type = DividerType.LARGE_PRIMARY) }

    @JvmField
    val lambda_2: @Composable (RowScope.() -> Unit) = { Chevron() }
}
