/*
 * Holds one shared composable lambda that draws AccountDetailsHiddenView with all three callbacks
 * doing nothing.
 */
package com.fenletra.savings.moneyplan.ui.view.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsAccountDetailsHiddenViewKt {
    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        AccountDetailsHiddenView(
            onShowForAccount = {}, onShowForAll = {}, onNotMine = {}
        )
    }
}
