@file:JvmName("GenAiNavKt")

package com.fenletra.assistant.ui.api

/**
 * Path used to identify the Gen AI Assistant deeplink
 */
const val DEEPLINK_PATH_GENAI = "genaiassistant"

/**
 * Path used to identify the Gen AI Assistant dispute deeplink
 */
const val DEEPLINK_PATH_DISPUTES = "disputeassistant"

/**
 * Deeplink that opens the Gen AI Assistant
 */
const val GEN_AI_ASSISTANCE_DEEPLINK =
    "cba.fenletra.phone://$DEEPLINK_PATH_GENAI"

/**
 * Deeplink that opens the Gen AI dispute assistant
 */
const val GEN_AI_ASSISTANCE_DISPUTES_DEEPLINK =
    "cba.fenletra.phone://$DEEPLINK_PATH_DISPUTES"

/**
 * Deeplink query parameter carrying the conversation id
 */
const val PARAM_QUERY_CONVERSATION_ID = "conversationId"
