/*
 * Row-scoped composable that draws a list chevron; its body matches the other splash chevron.
 */
package com.fenletra.qrcardless.ui.view.lumen.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.listitem.Chevron

@Composable
fun RowScope.QRCardlessSplashChevronSecond() {
    Chevron()
}
