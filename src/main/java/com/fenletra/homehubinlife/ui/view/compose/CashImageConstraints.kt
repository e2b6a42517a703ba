/*
 * Centres the cash image across imageBox's width and on the loan balance row's height, since the
 * image links its top to that row's top and its bottom to that row's bottom.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CashImageConstraints(
    private val imageBox: ConstrainedLayoutReference,
    private val loanBalance: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(imageBox.start)
        constrainAs.end.linkTo(imageBox.end)
        constrainAs.top.linkTo(loanBalance.top)
        constrainAs.bottom.linkTo(loanBalance.bottom)
    }
}
