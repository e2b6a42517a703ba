/*
 * Places the status dot in the gutter to the left of the start guideline, vertically matched to
 * the title.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

private class MVPTrackerDotImageConstraints(
    private val title: ConstrainedLayoutReference,
    private val startVerticalGuideline: VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Both the top and the bottom link to the title, so the dot spans exactly the title's
            // height. The bottom-line constraints then start from this dot's bottom.
            linkTo(
                start = parent.start,
                top = title.top,
                end = startVerticalGuideline,
                bottom = title.bottom,
                startMargin = HoneycombTheme.dimensions.spacing1_5x
            )
            // Filling both dimensions sizes the dot from its constraints, not from its drawable.
            // Its height follows the title's height, and its width is the gutter minus the start
            // margin.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
