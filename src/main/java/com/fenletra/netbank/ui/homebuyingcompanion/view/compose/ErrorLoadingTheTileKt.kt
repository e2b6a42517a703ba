/*
 * Renders ErrorLoadingTheTile with only a title, passing null for both the header and the third
 * argument.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.runtime.Composable

private val errorTileWithTitleOnly: @Composable () -> Unit = {
    ErrorLoadingTheTile(header = null, title = "Title", null)
}
