/*
 * Constrains a line element in the strip between the parent's start edge and the start guideline.
 * It runs from the parent top down to the top of a dot image.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

private class TopLineModifierLambda(
    private val dotImage: ConstrainedLayoutReference,
    private val startVerticalGuideline: VerticalAnchor
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constraintScope: ConstrainScope) {

        val lineStartAnchor = with(constraintScope) {
            parent.start
        }
        val lineTopAnchor = with(constraintScope) {
            parent.top
        }

        // The end edge is the start guideline, so the line stays in the strip before the content
        // that other blocks bound by that guideline.
        val lineEndAnchor = startVerticalGuideline
        val lineBottomAnchor = dotImage.top

        val lineStartTopEndBottomGap = with(constraintScope) {
            HoneycombTheme.dimensions.spacing1_5x
        }
        // Only a start margin of spacing1_5x is set; the top, end and bottom edges meet their
        // anchors with no gap.
        constraintScope.linkTo(
            start = lineStartAnchor,
            top = lineTopAnchor,
            end = lineEndAnchor,
            bottom = lineBottomAnchor,
            startMargin = lineStartTopEndBottomGap
        )
        constraintScope.p(Dimension.a())
        constraintScope.q(Dimension.a())
    }
}
