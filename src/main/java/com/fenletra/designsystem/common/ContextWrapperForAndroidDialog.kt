/*
 * Wraps content so that LocalContext becomes a context themed with the given style resource and
 * LocalView becomes a fresh View built on that context, so Android dialogs created inside pick up
 * that theme.
 */
package com.fenletra.designsystem.common

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/**
 * Provide a CompositionLocal for Context and View to make it work with AndroidDialog
 */
@Composable
fun ContextWrapperForAndroidDialog(
    themeResId: Int = com.google.android.material.R.style.Theme_MaterialComponents_DayNight,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val view = LocalView.current

    // Keyed on the outer context and theme, so the wrapper is rebuilt only when either changes.
    val dialogContext = remember(context, themeResId) { ContextThemeWrapper(context, themeResId) }
    val dialogView = remember(view, dialogContext) { View(dialogContext) }
    CompositionLocalProvider(
        LocalContext provides dialogContext,
        LocalView provides dialogView,
    ) {
        content()
    }
}
