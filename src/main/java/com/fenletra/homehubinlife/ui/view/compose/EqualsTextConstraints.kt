/*
 * Places the equals text across textBox's width, between the loan balance row above and the usable
 * equity row below.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EqualsTextConstraints(
    private val textBox: ConstrainedLayoutReference,
    private val loanBalance: ConstrainedLayoutReference,
    private val usableEquity: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(textBox.start)
        constrainAs.end.linkTo(textBox.end)
        // With both vertical edges linked, the text sits midway in the space between those two
        // rows.
        constrainAs.top.linkTo(loanBalance.bottom)
        constrainAs.bottom.linkTo(usableEquity.top)
    }
}
