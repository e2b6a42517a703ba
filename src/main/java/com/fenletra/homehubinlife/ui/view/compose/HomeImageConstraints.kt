/*
 * Centres the home image across imageBox's width and on the estimated value row's height, matching
 * that row's top and bottom edges.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HomeImageConstraints(
    private val imageBox: ConstrainedLayoutReference,
    private val estimatedValue: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(imageBox.start)
        constrainAs.end.linkTo(imageBox.end)
        constrainAs.top.linkTo(estimatedValue.top)
        constrainAs.bottom.linkTo(estimatedValue.bottom)
    }
}
