/*
 * Keeps one composable lambda that calls PreviewContent, stored once as an object field and
 * reused.
 */
package com.fenletra.netbank.idv.ui.documentscan.edit.view

import androidx.compose.runtime.Composable

internal object ComposableSingletonsYearMonthInputFieldKt {
    @JvmField
    internal val lambda1: @Composable () -> Unit = {
        PreviewContent()
    }
}
