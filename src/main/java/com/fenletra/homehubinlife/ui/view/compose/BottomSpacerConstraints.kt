/*
 * Makes the bottom spacer fill the gap between the usable equity row and the bottom of textBox,
 * spanning textBox's width.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BottomSpacerConstraints(
    private val textBox: ConstrainedLayoutReference,
    private val usableEquity: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(textBox.start)
        constrainAs.end.linkTo(textBox.end)
        constrainAs.top.linkTo(usableEquity.bottom)
        // Ends the vertical sequence of rows at textBox's bottom edge.
        constrainAs.bottom.linkTo(textBox.bottom)
    }
}
