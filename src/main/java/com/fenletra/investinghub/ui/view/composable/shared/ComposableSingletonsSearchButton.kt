/*
 * Holds one shared lambda that draws SearchButton labelled "Search investments", with a callback
 * that ignores both strings.
 */
package com.fenletra.investinghub.ui.view.composable.shared

import androidx.compose.runtime.Composable

object `ComposableSingletons$SearchButtonKt` {

    internal val lambda_1: @Composable () -> Unit = {
        SearchButton("Search investments", { _: String, _: String -> })
    }
}
