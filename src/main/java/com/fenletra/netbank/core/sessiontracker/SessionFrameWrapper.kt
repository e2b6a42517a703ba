/*
 * Lets callers end or rename a session frame without depending on AppDynamics types.
 */
package com.fenletra.netbank.core.sessiontracker

interface SessionFrameWrapper {
    fun end()
    fun updateName(name: String)
}
