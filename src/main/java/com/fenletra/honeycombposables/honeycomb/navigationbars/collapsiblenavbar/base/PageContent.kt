package com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

/**
 * A data class used to hold the information required to display the content of a page.
 *
 * @property pageLazyColumnModifier The modifier to be applied to the content within the page.
 * @property pageLazyColumnContent A lambda on [LazyListScope] that provides the content of the page.
 */
data class PageContent(
    val pageLazyColumnModifier: Modifier,
    val pageLazyColumnContent: LazyListScope.() -> Unit
)
