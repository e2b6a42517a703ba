/*
 * Draws the disclaimer info container as a lazy-list item from PreviewUtil sample data, with an
 * empty callback.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.essentialsuper.ui.utils.PreviewUtil

internal val CustomerNonESHomeScreenLambda4: @Composable LazyItemScope.() -> Unit = {
    val disclaimerDomain = PreviewUtil.disclaimerDomain
    InfoContainer(disclaimerDomain, {})
}
