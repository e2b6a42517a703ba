/*
 * Draws the step-options container as a lazy-list item from PreviewUtil sample data, and leaves
 * both of its callbacks empty.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.essentialsuper.ui.utils.PreviewUtil

internal val CustomerNonESHomeScreenLambda1: @Composable LazyItemScope.() -> Unit = {
    val stepOptions = PreviewUtil.stepOptions
    StepOptionsContainer(stepOptions, {}, {})
}
