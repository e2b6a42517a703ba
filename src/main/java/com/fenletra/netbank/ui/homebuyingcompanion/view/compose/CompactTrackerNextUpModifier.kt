package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * [ConstraintLayoutScope.constrainAs] modifier used to constrain the NextUp title
 * above the status title.
 *
 * @param startVerticalGuideline start vertical [ConstraintLayoutBaseScope.VerticalAnchor] guide line.
 * @param endVerticalGuideline end vertical [ConstraintLayoutBaseScope.VerticalAnchor] guide line.
 * @param statusTitle [ConstrainedLayoutReference] for status title.
 */
internal class CompactTrackerNextUpModifier(
    private val startVerticalGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endVerticalGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val statusTitle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    /**
     * This is the first element under the parent. Its topMargin, spacing3x, is the card's top
     * inset for the status column.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        // The bottom is linked to statusTitle so this title and the status title form a chain
        // between the guidelines.
        constrainScope.linkTo(
            start = startVerticalGuideline,
            top = constrainScope.parent.e(),
            end = endVerticalGuideline,
            bottom = statusTitle.e(),
            topMargin = HoneycombTheme.dimensions.spacing3x,
            horizontalBias = 0f
        )
        // horizontalBias 0f start-aligns the title whenever there is spare width between the
        // guidelines.
        constrainScope.q(Dimension.a.a())
    }
}
