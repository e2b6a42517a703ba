/*
 * Models the page-view analytics events for the Gen AI conversation screens as a closed set of
 * cases. Each case sets its page and section and overrides only the optional fields it needs; the
 * rest fall back to the defaults here. The shared trackPageDto getter turns any case into a
 * TrackPageV2Dto with interaction type "state".
 */
package com.fenletra.assistant.ui.analytics.conversations

import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackPageV2Dto

sealed interface ConversationsPageAnalytics {
    val pageName: String
    val section: String
    val subSec: String? get() = null
    val milestone: String? get() = null
    val productId: String? get() = CONVERSATION_PRODUCT_ID
    val additionalData: Map<ContextDataKey, String> get() = emptyMap()

    /**
     * Built again on every read from the current property values, so a case changes its payload by
     * overriding the properties above, not this getter.
     */
    val trackPageDto: TrackPageV2Dto
        get() = TrackPageV2Dto(
            section = section,
            page = pageName,
            subSection = subSec,
            milestone = milestone,
            interactionType = "state",
            productId = productId,
            contextData = additionalData
        )

    /**
     * The conversation id goes into context data so each chat load can be matched to its
     * conversation.
     */
    data class ChatPageLoad(val conversationId: String) : ConversationsPageAnalytics {
        override val pageName: String = PAGE_GEN_AI_CONVERSATION
        override val section: String = SECTION_GEN_AI_CONVERSATION
        override val additionalData: Map<ContextDataKey, String> = mapOf(
            ContextDataKey("genaiconversationid") to conversationId
        )
    }

    /**
     * The error type and message are fixed, so every full error page reports the same values.
     */
    data object FullErrorPage : ConversationsPageAnalytics {
        override val pageName: String = PAGE_CONVERSATION_ERROR
        override val section: String = SECTION_GEN_AI_CONVERSATION
        override val milestone: String = CONVERSATION_ERROR_MILESTONE
        override val additionalData: Map<ContextDataKey, String> = mapOf(
            ContextDataKey("errortype") to "backend-error",
            ContextDataKey("errormessage") to "something-went-wrong"
        )
    }
}
