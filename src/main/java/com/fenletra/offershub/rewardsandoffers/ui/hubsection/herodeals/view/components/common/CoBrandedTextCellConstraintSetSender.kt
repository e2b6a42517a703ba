/*
 * A no-argument callback that offers its fixed constraint set to the channel with trySend, which
 * never suspends; if the channel is full or closed, the set is dropped without any signal.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

class CoBrandedTextCellConstraintSetSender(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet,
) : Function0<Unit> {
    override fun invoke(): Unit {
        this.channel.trySend(constraintSet)
    }
}
