package com.fenletra.homehubinlife.ui.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LoanBalanceConstraints(
    private val textBox: ConstrainedLayoutReference,
    private val minusText: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    /**
     * Positions the loan balance row across textBox's width, linked only at the top below
     * minusText. Its bottom position follows from the equals sign, which links back to it.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(textBox.start)
        constrainAs.end.linkTo(textBox.end)
        constrainAs.top.linkTo(minusText.bottom)
    }
}
