/*
 * Wraps the Material 3 Scaffold and forwards every parameter unchanged except the modifier, which
 * gets imePadding appended so content is padded for the on-screen keyboard. The defaults use the
 * theme background as the container color and derive the content color from it through
 * contentColorFor.
 */
package com.fenletra.lumen.topappbars

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Material 3 scaffold whose [modifier] additionally gets window insets padding.
 */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    fabPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The fully qualified name is required because a bare Scaffold call here would resolve to this
    // same function and recurse. The positional arguments rely on Material 3's parameter order, so
    // reordering them could swap the same-typed lambda slots without a compile error.
    androidx.compose.material3.Scaffold(
        modifier.imePadding(),
        topBar,
        bottomBar,
        snackbarHost,
        floatingActionButton,
        fabPosition,
        containerColor,
        contentColor,
        contentWindowInsets,
        content,
    )
}
