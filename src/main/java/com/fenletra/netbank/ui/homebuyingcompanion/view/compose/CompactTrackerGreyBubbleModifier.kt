package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * [ConstraintLayoutScope.constrainAs] modifier used to constrain the grey bubble
 * between the status title and the CTA button.
 *
 * @param statusTitle [ConstrainedLayoutReference] for status title.
 * @param ctaButton [ConstrainedLayoutReference] for CTA button.
 * @param startVerticalGuideline start vertical [ConstraintLayoutBaseScope.VerticalAnchor] guide line.
 * @param endVerticalGuideline end vertical [ConstraintLayoutBaseScope.VerticalAnchor] guide line.
 */
internal class CompactTrackerGreyBubbleModifier(
    private val statusTitle: ConstrainedLayoutReference,
    private val ctaButton: ConstrainedLayoutReference,
    private val startVerticalGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endVerticalGuideline: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    /**
     * The bubble is chained between statusTitle and ctaButton. Those two references must link back
     * to it, through showGreyBubble in their own modifiers, for the vertical chain to stay
     * consistent.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        // Only a top margin is set. Spacing below the bubble comes from the CTA button's
        // topMargin.
        constrainScope.linkTo(
            start = startVerticalGuideline,
            top = statusTitle.a(),
            end = endVerticalGuideline,
            bottom = ctaButton.e(),
            topMargin = HoneycombTheme.dimensions.spacing2x,
            horizontalBias = 0f
        )
        // horizontalBias 0f keeps the bubble at the start guideline whenever the available width
        // exceeds its own.
        constrainScope.q(Dimension.a.a())
    }
}
