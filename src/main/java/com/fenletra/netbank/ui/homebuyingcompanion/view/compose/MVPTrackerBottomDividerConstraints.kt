/*
 * Constrains the divider under the call-to-action to the content column. It stretches the divider
 * across the guidelines and ties its bottom to the parent, with a different bottom gap for the
 * last status.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

private class MVPTrackerBottomDividerConstraints(
    private val cta: ConstrainedLayoutReference,
    private val isLastStatus: Boolean,
    private val startVerticalGuideline: VerticalAnchor,
    private val endVerticalGuideline: VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // The top follows cta.bottom with a spacing3x gap, so the divider moves down whenever
            // the call-to-action grows.
            linkTo(
                start = startVerticalGuideline,
                top = cta.bottom,
                end = endVerticalGuideline,
                bottom = parent.bottom,
                topMargin = HoneycombTheme.dimensions.spacing3x,
                bottomMargin = if (isLastStatus) HoneycombTheme.dimensions.spacing0x else HoneycombTheme.dimensions.spacing1_5x,
                horizontalBias = 0f
            )
            // The width fills the space between the guidelines, so the divider matches the text
            // column rather than the full row.
            width = Dimension.fillToConstraints
        }
    }
}
