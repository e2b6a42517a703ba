/*
 * Resolves TextContent to a string during composition, resolving nested resource arguments
 * recursively before formatting.
 */
@file:JvmName("TextContentKt")

package com.fenletra.accounts.dashboard.ui.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun TextContent.getString(): String = when (this) {
    is TextContent.Raw -> content
    is TextContent.Resource ->
        if (argumentOne != null && argumentTwo != null)
            stringResource(resId, argumentOne.getString(), argumentTwo.getString())
        else if (argumentOne != null)
            stringResource(resId, argumentOne.getString())
        else if (argumentTwo != null)
            // With only the second argument set, it is passed as the resource's first and only
            // format argument.
            stringResource(resId, argumentTwo.getString())
        else stringResource(resId)
}
