/*
 * Starts a frame through the AppDynamics Instrumentation runtime and wraps the returned frame in
 * SessionFrameWrapperImpl.
 */
package com.fenletra.netbank.core.sessiontracker

import com.appdynamics.eumagent.runtime.Instrumentation

internal class AppDynamicsWrapperImpl : AppDynamicsWrapper {
    override fun startSessionFrame(name: String): SessionFrameWrapper {
        return SessionFrameWrapperImpl(Instrumentation.startSessionFrame(name))
    }
}
