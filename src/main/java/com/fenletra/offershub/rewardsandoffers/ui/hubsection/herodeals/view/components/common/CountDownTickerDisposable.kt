/*
 * Disposal result for a Compose DisposableEffect: it cancels the given countdown timer, so label
 * updates stop once the effect leaves composition.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common

import androidx.compose.runtime.DisposableEffectResult

class CountDownTickerDisposable(
    private val timer: CountDownTickerTimer,
) : DisposableEffectResult {
    override fun dispose(): Unit {
        this.timer.cancel()
    }
}
