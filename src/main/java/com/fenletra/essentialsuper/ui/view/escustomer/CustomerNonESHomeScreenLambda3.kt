/*
 * Draws the learning carousel as a lazy-list item from PreviewUtil sample data, with the
 * item-click and view-all callbacks left as no-ops.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.essentialsuper.ui.utils.PreviewUtil

internal val CustomerNonESHomeScreenLambda3: @Composable LazyItemScope.() -> Unit = {
    val learnDomain = PreviewUtil.learnDomain
    LearnSuperannuationCarouselContainer(
        learnDomain,
        onItemClick = {},
        onViewAllClick = {},
    )
}
