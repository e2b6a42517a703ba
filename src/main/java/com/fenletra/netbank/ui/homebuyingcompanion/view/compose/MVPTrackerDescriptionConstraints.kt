/*
 * Places the description under the title and above the amount, spanning the content column between
 * the two guidelines.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

private class MVPTrackerDescriptionConstraints(
    private val title: ConstrainedLayoutReference,
    private val amount: ConstrainedLayoutReference,
    private val startVerticalGuideline: VerticalAnchor,
    private val endVerticalGuideline: VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // The spacing0_5x top margin keeps the description tight to the title. It is closer
            // than the spacing1x and spacing2x gaps used for the expiry and amount further down.
            linkTo(
                start = startVerticalGuideline,
                top = title.bottom,
                end = endVerticalGuideline,
                bottom = amount.top,
                topMargin = HoneycombTheme.dimensions.spacing0_5x,
                horizontalBias = 0f
            )
            // fillToConstraints stretches the width from guideline to guideline, so wrapping text
            // stays inside the column.
            width = Dimension.fillToConstraints
        }
    }
}
