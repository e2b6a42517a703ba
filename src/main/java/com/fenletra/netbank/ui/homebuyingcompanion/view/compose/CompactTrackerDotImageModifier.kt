package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * [ConstraintLayoutScope.constrainAs] modifier used to constrain the dot image in CompactTrackerStatus.
 *
 * @param topLine [ConstrainedLayoutReference] for top line.
 * @param statusTitle [ConstrainedLayoutReference] for status title.
 * @param startVerticalGuideline start vertical [ConstraintLayoutBaseScope.VerticalAnchor] guide line.
 */
internal class CompactTrackerDotImageModifier(
    private val topLine: ConstrainedLayoutReference,
    private val statusTitle: ConstrainedLayoutReference,
    private val startVerticalGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {

    /**
     * The vertical span is bounded on both sides by statusTitle, so the dot lines up with the
     * status title row. Horizontally it sits between topLine and the start guideline.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.linkTo(
            start = topLine.d(),
            top = statusTitle.e(),
            end = startVerticalGuideline,
            bottom = statusTitle.a()
        )
        // Both p and q get Dimension.a.a(), in the reverse order from the line modifiers. Each
        // call sets its own dimension, so the order does not matter.
        constrainScope.q(Dimension.a.a())
        constrainScope.p(Dimension.a.a())
    }
}
