/*
 * Callback of the Function1 shape used for semantics blocks: on each invocation it forwards the
 * SemanticsPropertyReceiver it receives, plus null, to E_2.a.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.E_2
import androidx.constraintlayout.compose.Measurer

class RewardsTextCellConstraintLayoutLambda5(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver): Unit {
        E_2.a(semanticsPropertyReceiver, null)
    }
}
