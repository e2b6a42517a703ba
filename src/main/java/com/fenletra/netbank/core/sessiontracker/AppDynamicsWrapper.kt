/*
 * Single-method interface that starts a named session frame; it can be given as a lambda.
 */
package com.fenletra.netbank.core.sessiontracker

fun interface AppDynamicsWrapper {
    fun startSessionFrame(name: String): SessionFrameWrapper
}
