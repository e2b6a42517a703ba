/*
 * Opens a session frame named by the entry point and keeps it, so that end() closes that same
 * frame.
 */
package com.fenletra.offershub.rewardsandoffers.ui.base.view.common

import com.fenletra.netbank.core.sessiontracker.AppDynamicsWrapper
import com.fenletra.netbank.core.sessiontracker.AppDynamicsWrapperImpl
import com.fenletra.netbank.core.sessiontracker.SessionFrameWrapper
import javax.inject.Inject

class AppDJourneyDelegateImpl @Inject constructor() : AppDJourneyDelegate {
    private val appDynamicsWrapper: AppDynamicsWrapper = AppDynamicsWrapperImpl()
    /**
     * Set only by start(). Calling end() before start() throws
     * UninitializedPropertyAccessException, and each start() replaces the frame held here.
     */
    private lateinit var sessionFrame: SessionFrameWrapper

    override fun start(appDEntryPoint: AppDEntryPoint) {
        sessionFrame = appDynamicsWrapper.startSessionFrame(appDEntryPoint.sessionName)
    }

    override fun end() {
        sessionFrame.end()
    }
}
