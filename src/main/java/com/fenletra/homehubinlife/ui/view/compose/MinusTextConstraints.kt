/*
 * Places the minus text across textBox's width, between the estimated value row above and the loan
 * balance row below.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class MinusTextConstraints(
    private val textBox: ConstrainedLayoutReference,
    private val estimatedValue: ConstrainedLayoutReference,
    private val loanBalance: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(textBox.start)
        constrainAs.end.linkTo(textBox.end)
        constrainAs.top.linkTo(estimatedValue.bottom)
        // The loan balance row links its top back to this text's bottom, so the two stay paired in
        // the sequence.
        constrainAs.bottom.linkTo(loanBalance.top)
    }
}
