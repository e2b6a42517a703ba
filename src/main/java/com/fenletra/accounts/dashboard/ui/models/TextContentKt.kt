@file:JvmName("TextContentKt")

package com.fenletra.accounts.dashboard.ui.models

import androidx.compose.runtime.Composable
import v0.h_2

/**
 * Resolves recursively, so nested arguments are resolved before the outer resource is formatted.
 */
@Composable
fun TextContent.getString(): String = when (this) {
    is TextContent.Raw -> content
    is TextContent.Resource ->
        if (argumentOne != null && argumentTwo != null)
            h_2.e(resId, argumentOne.getString(), argumentTwo.getString())
        else if (argumentOne != null)
            h_2.e(resId, argumentOne.getString())
        else if (argumentTwo != null)
            // When only argumentTwo is set, it is passed as the single format argument.
            h_2.e(resId, argumentTwo.getString())
        else h_2.d(resId)
}
