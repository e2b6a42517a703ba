package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * [ConstraintLayoutScope.constrainAs] modifier used to constrain the bottom line in CompactTrackerStatus.
 *
 * @param topLine [ConstrainedLayoutReference] for top line.
 * @param dotImage [ConstrainedLayoutReference] for dot image.
 * @param startVerticalGuideline start vertical [ConstraintLayoutBaseScope.VerticalAnchor] guide line.
 */
internal class CompactTrackerBottomLineModifier(
    private val topLine: ConstrainedLayoutReference,
    private val dotImage: ConstrainedLayoutReference,
    private val startVerticalGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {

    /**
     * The horizontal span runs from topLine to the start guideline, which keeps the bottom line in
     * the same column as the top line and the dot.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        // The vertical span starts at dotImage and ends at the parent, so this line continues
        // downward from the dot.
        constrainScope.linkTo(
            start = topLine.d(),
            top = dotImage.a(),
            end = startVerticalGuideline,
            bottom = constrainScope.parent.a()
        )
        // The same Dimension.a.a() value is applied through both p and q, matching the top line
        // and dot modifiers.
        constrainScope.p(Dimension.a.a())
        constrainScope.q(Dimension.a.a())
    }
}
