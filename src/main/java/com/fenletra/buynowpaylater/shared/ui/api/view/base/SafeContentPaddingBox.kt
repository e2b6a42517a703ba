package com.fenletra.buynowpaylater.shared.ui.api.view.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A [Box] composable that applies safe content padding to keep its [content] within the boundary
 * of the system's navigation bar, display cutouts and status bar.
 *
 * @param modifier [Modifier] for this composable.
 * @param content Composable content displayed by the [Box].
 *
 * @see Modifier.safeContentPadding
 */
@Composable
fun SafeContentPaddingBox(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // Safe content padding is applied after the caller's modifier, so caller sizes and backgrounds
    // include the inset area while content stays inside it.
    Box(
        modifier = modifier.safeContentPadding(),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false,
        content = content
    )
}
