/*
 * Tracks a journey by opening a session frame named after the entry point's session name, and
 * closing that frame on end.
 */
package com.fenletra.offershub.shoppinghub.ui.base.view.common

import com.fenletra.netbank.core.sessiontracker.AppDynamicsWrapper
import com.fenletra.netbank.core.sessiontracker.AppDynamicsWrapperImpl
import com.fenletra.netbank.core.sessiontracker.SessionFrameWrapper
import javax.inject.Inject

class AppDJourneyDelegateImpl @Inject constructor() : AppDJourneyDelegate {

    private lateinit var sessionFrame: SessionFrameWrapper
    private val appDynamicsWrapper: AppDynamicsWrapper = AppDynamicsWrapperImpl()

    override fun end() {
        // Calling end before start throws, as the lateinit frame is still unset.
        sessionFrame.end()
    }

    override fun start(appDEntryPoint: AppDEntryPoint) {
        sessionFrame = appDynamicsWrapper.startSessionFrame(appDEntryPoint.sessionName)
    }
}
