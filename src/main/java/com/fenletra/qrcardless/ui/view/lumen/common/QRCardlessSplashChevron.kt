/*
 * Row-scoped composable that draws a plain list chevron, with no parameters to vary it.
 */
package com.fenletra.qrcardless.ui.view.lumen.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.listitem.Chevron

@Composable
fun RowScope.QRCardlessSplashChevron() {
    Chevron()
}
