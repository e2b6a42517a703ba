/*
 * Keeps two composable lambdas with a RowScope receiver, each drawing a Lumen Chevron. The
 * receiver means they can only be invoked within a RowScope.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.listitem.Chevron

@Suppress("ClassName")
internal object LinkSectionSingletons {
    val `lambda-1`: @Composable RowScope.() -> Unit = { Chevron() }

    val `lambda-2`: @Composable RowScope.() -> Unit = { Chevron() }
}
