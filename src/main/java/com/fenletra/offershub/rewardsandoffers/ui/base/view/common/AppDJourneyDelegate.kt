/*
 * Opens a named session frame for an entry point, then closes it.
 */
package com.fenletra.offershub.rewardsandoffers.ui.base.view.common

interface AppDJourneyDelegate {
    fun start(appDEntryPoint: AppDEntryPoint)

    fun end()
}
