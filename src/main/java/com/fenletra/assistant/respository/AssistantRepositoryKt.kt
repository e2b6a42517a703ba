/*
 * Holds the log tags, the content path that getAEMContent requests, and the map key under which a
 * user query is sent.
 */
package com.fenletra.assistant.respository

internal const val TAG_GEN_AI = "GenAI"

internal const val TAG_CONV_GEN_AI = "ConversationManagerAI"

internal const val TAG_MEASURE_CONV_GEN_AI = "ConversationManagerAIMetrics"

const val ASSISTANT_AEM_CONTENT = "content/api/app/genai-copilot/v1/assistant-content.jsoncnt.json"

internal const val USER_QUERY = "query"
