package com.fenletra.lumen.html

import androidx.compose.runtime.Composable

/**
 * @suppress
 */
internal val lambda1: @Composable () -> Unit = { PreviewContent() }

/**
 * @suppress
 */
internal val lambda2: @Composable () -> Unit = { PreviewContent() }
