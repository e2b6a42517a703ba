/*
 * Text as either a literal string or a resource with up to two nested text arguments.
 */
package com.fenletra.accounts.dashboard.ui.models

sealed class TextContent {

    data class Raw(val content: String) : TextContent()

    data class Resource(
        val resId: Int,
        val argumentOne: TextContent? = null,
        val argumentTwo: TextContent? = null,
    ) : TextContent()
}
