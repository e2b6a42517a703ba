/*
 * Holds a Modifier and a LazyListScope builder lambda, the two values a lazy column takes for its
 * layout and items.
 */
package com.fenletra.netbank.ui.payments.paysheet.view.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

data class PageContent(
    val pageLazyColumnModifier: Modifier,
    val pageLazyColumnContent: LazyListScope.() -> Unit
)
