/*
 * Makes the top spacer fill from textBox's top down to the estimated value row, opening the
 * vertical sequence of rows inside textBox.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopSpacerConstraints(
    private val textBox: ConstrainedLayoutReference,
    private val estimatedValue: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(textBox.start)
        constrainAs.end.linkTo(textBox.end)
        constrainAs.top.linkTo(textBox.top)
        constrainAs.bottom.linkTo(estimatedValue.top)
    }
}
