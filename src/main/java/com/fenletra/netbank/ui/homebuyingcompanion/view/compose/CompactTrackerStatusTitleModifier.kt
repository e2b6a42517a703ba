package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * [ConstraintLayoutScope.constrainAs] modifier used to constrain the tracker status title
 * below the nextUp title.
 *
 * @param nextUpTitle [ConstrainedLayoutReference] for next up title.
 * @param showGreyBubble grey bubble flag.
 * @param greyBubble [ConstrainedLayoutReference] for grey bubble.
 * @param ctaButton [ConstrainedLayoutReference] for CTA button.
 * @param startVerticalGuideline start vertical [ConstraintLayoutBaseScope.VerticalAnchor] guide line.
 * @param endVerticalGuideline end vertical [ConstraintLayoutBaseScope.VerticalAnchor] guide line.
 */
internal class CompactTrackerStatusTitleModifier(
    private val nextUpTitle: ConstrainedLayoutReference,
    private val showGreyBubble: Boolean,
    private val greyBubble: ConstrainedLayoutReference,
    private val ctaButton: ConstrainedLayoutReference,
    private val startVerticalGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endVerticalGuideline: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    /**
     * The bottom target has to switch together with the CTA button's top target, both on
     * showGreyBubble. If only one side changes, the vertical chain breaks.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        // Only a top margin is set, so the gap below the status title comes from the next
        // element's topMargin.
        constrainScope.linkTo(
            start = startVerticalGuideline,
            top = nextUpTitle.a(),
            end = endVerticalGuideline,
            bottom = if (showGreyBubble) greyBubble.e() else ctaButton.e(),
            topMargin = HoneycombTheme.dimensions.spacing2x,
            horizontalBias = 0f
        )
        // horizontalBias 0f keeps the title at the start guideline when it is narrower than the
        // space available.
        constrainScope.q(Dimension.a.a())
    }
}
