/*
 * Wraps text that is either a literal string or a string resource id with format arguments, and
 * resolves it through Android Resources or, inside composition, through Compose's stringResource;
 * a literal value always wins over the id.
 */
package com.fenletra.dashboard.ui.util

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class StringResource(val resId: Int? = null, val value: String? = null, vararg val formatArgs: Any) {

    init {
        // Requiring at least one source means the throw branches of the resolvers below are not
        // reached for objects built here.
        if (resId == null && value == null) {
            throw IllegalArgumentException("Either resId or value must be set.")
        }
    }

    override fun toString(): String {
        return value ?: "StringResource(resId=$resId, formatArgs=${formatArgs.joinToString()})"
    }
}

fun StringResource.getStringValue(resources: Resources): String {
    // Format arguments are applied only when resolving resId; a literal value is returned
    // unchanged.
    return value ?: resId?.let { resources.getString(it, *formatArgs) }
    ?: throw IllegalStateException("StringResource is not initialized properly.")
}

@Composable
fun StringResource.getValue(): String {

    return value ?: resId?.let { stringResource(it, *formatArgs) } ?: throw IllegalStateException("StringResource is not initialized properly.")
}
