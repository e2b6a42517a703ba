/*
 * Positions the vertical connector in the gutter between the parent's start and the start
 * guideline. The connector runs from just under the dot image to the bottom of the row.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

private class MVPTrackerBottomLineConstraints(
    private val dotImage: ConstrainedLayoutReference,
    private val startVerticalGuideline: VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // The end is the start guideline, so the connector never enters the text column. The
            // spacing1_5x start margin matches the dot's margin, so the two line up.
            linkTo(
                start = parent.start,
                top = dotImage.bottom,
                end = startVerticalGuideline,
                bottom = parent.bottom,
                startMargin = HoneycombTheme.dimensions.spacing1_5x
            )
            // Filling both dimensions stretches the line from dotImage.bottom to parent.bottom.
            // Its length therefore follows the row's height, not its own content.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
