/*
 * Holds either literal text or a string resource id with format arguments, and resolves it later.
 * The init check rejects having neither, and both resolvers prefer value over resId.
 */
package com.fenletra.universalsearch.ui.view.util

import android.content.res.Resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class StringResource(
    @StringRes
    val resId: Int? = null,

    val value: String? = null,
    vararg val formatArgs: Any,
) {
    init {
        require(resId != null || value != null) { "Either resId or value must be set." }
    }

    /**
     * Returns value when set, otherwise a debug description rather than the resolved text.
     */
    override fun toString(): String = value ?: "StringResource(resId=$resId, formatArgs=${formatArgs.joinToString()})"

}

fun StringResource.getStringValue(resources: Resources): String = value ?: resId?.let { resources.getString(it, *formatArgs) }
    ?: throw IllegalStateException("StringResource is not initialized properly.")

/**
 * Usable only inside composition; code outside Compose uses getStringValue with Resources.
 */
@Composable
fun StringResource.getValue(): String = value ?: resId?.let { stringResource(it, *formatArgs) }
    ?: throw IllegalStateException("StringResource is not initialized properly.")
