/*
 * A single callback for a completed connection, carrying a finish callback and the agent name.
 */
package com.fenletra.chat.ceba.ui

interface ConnectionStateListener {

    fun onConnected(onLiveAgentConnectedAnimationFinished: () -> Unit, liveAgentName: String)

}
