/*
 * Describes display text in one of three ways: a string resource id, a plural resource with a
 * count, or a literal string, with up to two nested TextContent format arguments on the resource
 * forms.
 */
package com.fenletra.managecreditcard.statements.ui.view

internal sealed class TextContent {
    data class Resource(
        val resId: Int,
        val argumentOne: TextContent? = null,
        val argumentTwo: TextContent? = null,
    ) : TextContent()

    data class Plurals(
        val resId: Int,
        val count: Int,
        val argumentOne: TextContent? = null,
        val argumentTwo: TextContent? = null,
    ) : TextContent()

    data class Raw(
        val content: String,
    ) : TextContent()
}
