package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * [ConstraintLayoutScope.constrainAs] modifier used to constrain the tracker top line
 * between the parent top and the dot image.
 *
 * @param dotImage [ConstrainedLayoutReference] for dot image.
 * @param startVerticalGuideline start vertical [ConstraintLayoutBaseScope.VerticalAnchor] guide line.
 * @param statusColumnStartSpacing top line start spacing [Dp].
 */
internal class CompactTrackerTopLineModifier(
    private val dotImage: ConstrainedLayoutReference,
    private val startVerticalGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val statusColumnStartSpacing: Dp,
) : (ConstrainScope) -> Unit {

    /**
     * This line is the only element offset from the parent's start, by statusColumnStartSpacing.
     * The dot and the bottom line take their start from topLine, so changing this spacing moves
     * all three together.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        // The vertical span runs from the parent down to dotImage, so the line fills the space
        // above the dot.
        constrainScope.linkTo(
            start = constrainScope.parent.d(),
            top = constrainScope.parent.e(),
            end = startVerticalGuideline,
            bottom = dotImage.e(),
            startMargin = statusColumnStartSpacing
        )
        // It uses the same p and q pair as the bottom line, so the two line segments share their
        // dimension settings.
        constrainScope.p(Dimension.a.a())
        constrainScope.q(Dimension.a.a())
    }
}
