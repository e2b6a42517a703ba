/*
 * Does the same as ImageOffsetConstraints on the other side: it confines its element to the strip
 * from a vertical guideline to the parent's end, at full parent height.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class VerticalGuidelineConstraints(
    private val verticalGuideline: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(verticalGuideline)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Both sizes wrap content, so the element is centred within that strip, not stretched to
        // fill it.
        constrainAs.height = Dimension.wrapContent
        constrainAs.width = Dimension.wrapContent
    }
}
