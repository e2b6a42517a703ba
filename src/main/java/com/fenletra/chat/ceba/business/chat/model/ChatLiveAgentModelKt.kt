/*
 * Live-agent handoff constants: invoke names for requesting and cancelling, the 2000 ms polling
 * delay, and the error limits (3 server, 5 of any kind) that end polling.
 */
@file:JvmName("ChatLiveAgentModelKt")

package com.fenletra.chat.ceba.business.chat.model

const val ACTIVITY_NAME_CANCEL_LIVE_AGENT = "CancelHandoffToAssistedChat"
const val POLLING_MESSAGE_DELAY_IN_MS = 2000L
const val MAX_LIVE_AGENT_SERVER_ERROR_BEFORE_DISCONNECTING = 3
const val MAX_LIVE_AGENT_ANY_ERROR_BEFORE_DISCONNECTING = 5
const val REQUEST_HAND_OFF_TO_ASSISTED_CHAT = "RequestHandoffToAssistedChat"
