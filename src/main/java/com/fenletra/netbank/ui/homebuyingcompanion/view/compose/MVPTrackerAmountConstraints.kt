/*
 * Places the amount element of a status-tracker row. When applied to a ConstrainScope, this
 * function object holds the element between the two vertical guidelines and between the
 * description's bottom and the expiry's top.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * The description and expiry references must belong to the same ConstraintLayout as the element
 * being constrained.
 */
private class MVPTrackerAmountConstraints(
    private val description: ConstrainedLayoutReference,
    private val expiry: ConstrainedLayoutReference,
    private val startVerticalGuideline: VerticalAnchor,
    private val endVerticalGuideline: VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // The top links to the description and the bottom links to the expiry, which chains
            // the rows vertically. The spacing2x margin is added only above the element.
            linkTo(
                start = startVerticalGuideline,
                top = description.bottom,
                end = endVerticalGuideline,
                bottom = expiry.top,
                topMargin = HoneycombTheme.dimensions.spacing2x,
                horizontalBias = 0f
            )
            // fillToConstraints makes the width span the gap between the start and end guidelines,
            // so long text wraps inside that column.
            width = Dimension.fillToConstraints
        }
    }
}
