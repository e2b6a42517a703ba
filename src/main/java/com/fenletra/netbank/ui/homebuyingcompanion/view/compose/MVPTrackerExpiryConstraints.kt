/*
 * Places the expiry element below the amount and above the call-to-action, filling the content
 * column between the guidelines.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

private class MVPTrackerExpiryConstraints(
    private val amount: ConstrainedLayoutReference,
    private val cta: ConstrainedLayoutReference,
    private val startVerticalGuideline: VerticalAnchor,
    private val endVerticalGuideline: VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // A spacing1x top margin separates the expiry from the amount. The bottom link to
            // cta.top keeps it in the vertical chain that the call-to-action constraints close
            // against.
            linkTo(
                start = startVerticalGuideline,
                top = amount.bottom,
                end = endVerticalGuideline,
                bottom = cta.top,
                topMargin = HoneycombTheme.dimensions.spacing1x,
                horizontalBias = 0f
            )
            // The width spans the gap between the start and end guidelines, so the expiry text
            // wraps in the same column as the description and amount.
            width = Dimension.fillToConstraints
        }
    }
}
