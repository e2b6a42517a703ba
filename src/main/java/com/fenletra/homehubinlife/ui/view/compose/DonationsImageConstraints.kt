/*
 * Centres the donations image across imageBox's width and on the usable equity row's height by
 * linking both vertical edges to that row's matching edges.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DonationsImageConstraints(
    private val imageBox: ConstrainedLayoutReference,
    private val usableEquity: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(imageBox.start)
        constrainAs.end.linkTo(imageBox.end)
        constrainAs.top.linkTo(usableEquity.top)
        constrainAs.bottom.linkTo(usableEquity.bottom)
    }
}
