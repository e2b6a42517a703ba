/*
 * Forwards end and updateName directly to the wrapped AppDynamics SessionFrame and adds no
 * behaviour of its own.
 */
package com.fenletra.netbank.core.sessiontracker

import com.appdynamics.eumagent.runtime.SessionFrame

class SessionFrameWrapperImpl(private val sessionFrame: SessionFrame) : SessionFrameWrapper {
    override fun end() {
        this.sessionFrame.end()
    }

    override fun updateName(name: String) {
        this.sessionFrame.updateName(name)
    }
}
