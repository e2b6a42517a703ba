/*
 * Starts tracking for an entry point; end must follow start.
 */
package com.fenletra.offershub.shoppinghub.ui.base.view.common

interface AppDJourneyDelegate {

    fun start(appDEntryPoint: AppDEntryPoint)

    fun end()
}
