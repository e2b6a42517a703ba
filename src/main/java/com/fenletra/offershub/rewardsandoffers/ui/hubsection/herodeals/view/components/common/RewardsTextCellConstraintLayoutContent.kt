/*
 * Invokes the wrapped composable content unless the changed flags and composer permit skipping,
 * and passes the content bits taken from changedInlined.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common

import androidx.compose.runtime.Composer

class RewardsTextCellConstraintLayoutContent(
    private val content: Function2<Composer, Int, Unit>,
    private val changedInlined: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 0xb xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Bits 19 to 21 of changedInlined become bits 1 to 3; for example, 0x80000 gives 2.
            this.content(composer, changedInlined shr 18 and 0xe)
        }
    }
}
