package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * [ConstraintLayoutScope.constrainAs] modifier used to constrain the CTA button
 * below the grey bubble or the status title.
 *
 * @param showGreyBubble grey bubble show status.
 * @param greyBubble [ConstrainedLayoutReference] for grey bubble.
 * @param statusTitle [ConstrainedLayoutReference] for status title.
 * @param startVerticalGuideline start vertical [ConstraintLayoutBaseScope.VerticalAnchor] guide line.
 * @param endVerticalGuideline end vertical [ConstraintLayoutBaseScope.VerticalAnchor] guide line.
 */
internal class CompactTrackerCtaButtonModifier(
    private val showGreyBubble: Boolean,
    private val greyBubble: ConstrainedLayoutReference,
    private val statusTitle: ConstrainedLayoutReference,
    private val startVerticalGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endVerticalGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {

    /**
     * The top anchor depends on showGreyBubble, and it must agree with the status title modifier's
     * choice. Otherwise the button would chain to a reference that is not laid out next to it.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        // horizontalBias 0f pins the button to the start guideline when it is narrower than the
        // space between the guidelines. The bottom margin is larger than the top margin.
        constrainScope.linkTo(
            start = startVerticalGuideline,
            top = if (showGreyBubble) greyBubble.a() else statusTitle.a(),
            end = endVerticalGuideline,
            bottom = constrainScope.parent.a(),
            topMargin = HoneycombTheme.dimensions.spacing2x,
            bottomMargin = HoneycombTheme.dimensions.spacing3x,
            horizontalBias = 0f
        )
        // Unlike the other modifiers, this one applies Dimension.a.b() through q.
        constrainScope.q(Dimension.a.b())
    }
}
