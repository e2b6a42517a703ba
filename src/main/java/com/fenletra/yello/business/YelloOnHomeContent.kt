/*
 * Lookup outcome: either tier content to display, or Hidden.
 */
package com.fenletra.yello.business

import com.fenletra.yello.business.models.YelloTierContent

sealed class YelloOnHomeContent {
    data class Visible(val content: YelloTierContent) : YelloOnHomeContent()
    object Hidden : YelloOnHomeContent()
}
