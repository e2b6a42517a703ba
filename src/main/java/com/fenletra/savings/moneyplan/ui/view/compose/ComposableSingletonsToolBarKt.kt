/*
 * Holds one shared composable lambda that draws ToolBar with an empty title, a shadow and a close
 * click that does nothing.
 */
package com.fenletra.savings.moneyplan.ui.view.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsToolBarKt {
    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        ToolBar(title = {}, showShadow = true, onCloseClick = {})
    }
}
