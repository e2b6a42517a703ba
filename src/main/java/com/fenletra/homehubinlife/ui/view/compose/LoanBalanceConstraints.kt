package com.fenletra.homehubinlife.ui.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LoanBalanceConstraints(
    private val textBox: ConstrainedLayoutReference,
    private val minusText: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    /**
     * Positions the loan balance row across textBox's width, with both vertical edges linked to
     * minusText rather than to separate neighbours.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(textBox.start)
        constrainAs.end.linkTo(textBox.end)
        constrainAs.top.linkTo(minusText.bottom)
        constrainAs.bottom.linkTo(minusText.top)
    }
}
