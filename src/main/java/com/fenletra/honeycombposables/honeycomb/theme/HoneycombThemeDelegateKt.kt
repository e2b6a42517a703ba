@file:JvmName("HoneycombThemeDelegateKt")

package com.fenletra.honeycombposables.honeycomb.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

import com.fenletra.lumen.theme.fenletra.FenletraTheme

/**
 * Follows the system dark setting unless darkTheme is passed; all theming is handed to
 * FenletraTheme.
 */
@Composable
fun HoneycombTheme(
    darkTheme:Boolean = isSystemInDarkTheme(),
    content:@Composable () -> Unit,
) {
    FenletraTheme(
        darkTheme = darkTheme,
        content = content
    )
}
