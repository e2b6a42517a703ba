/*
 * Places the usable equity row across textBox's width, between the equals text above and the
 * bottom spacer below, as the last text row before the spacer.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class UsableEquityConstraints(
    private val textBox: ConstrainedLayoutReference,
    private val equalsText: ConstrainedLayoutReference,
    private val bottomSpacer: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(textBox.start)
        constrainAs.end.linkTo(textBox.end)
        constrainAs.top.linkTo(equalsText.bottom)
        constrainAs.bottom.linkTo(bottomSpacer.top)
    }
}
