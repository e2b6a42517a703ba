/*
 * Places the estimated value row across textBox's width, between the top spacer and the minus
 * text, as the first text row of the vertical sequence inside textBox.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EstimatedValueConstraints(
    private val textBox: ConstrainedLayoutReference,
    private val topSpacer: ConstrainedLayoutReference,
    private val minusText: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(textBox.start)
        constrainAs.end.linkTo(textBox.end)
        constrainAs.top.linkTo(topSpacer.bottom)
        constrainAs.bottom.linkTo(minusText.top)
    }
}
