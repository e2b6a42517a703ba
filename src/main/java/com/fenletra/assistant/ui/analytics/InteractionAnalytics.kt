/*
 * Describes each tracked user action in the copilot chat and its entry tile as an analytics event,
 * and turns it into a TrackInteractionV2Dto. Every event type implements the sealed interface.
 * Each one supplies its interaction name, section and page, and overrides the optional fields only
 * where they differ from the defaults. Callers pick an event and call getTrackInteractionDto,
 * which copies the fields into the DTO. The top-level constants at the end repeat several of the
 * same string values for tests to compare against.
 */
package com.fenletra.assistant.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import androidx.annotation.VisibleForTesting

internal sealed interface InteractionAnalytics {
    val interactionName: String
    val section: String
    val pageName: String
    val subSec: String? get() = null
    /**
     * Events that do not override productId report "FE141", the same value as COPILOT_PRODUCT_ID
     * below.
     */
    val productId: String? get() = "FE141"
    val additionalData: Map<ContextDataKey, String> get() = emptyMap()
    val milestone: String? get() = null

    /**
     * Each call builds a new DTO from the current property values, and interactionType is always
     * "action". An event with no overrides sends an empty context map and a null subSection and
     * milestone.
     */
    fun getTrackInteractionDto() = TrackInteractionV2Dto(
        section = section,
        page = pageName,
        subSection = subSec,
        interaction = interactionName,
        interactionType = "action",
        productId = productId,
        contextData = additionalData,
        milestone = milestone,
    )

    /**
     * The tag is the only varying part: two instances with the same tag are equal, and the tag is
     * sent under the "buttondetail" context key.
     */
    data class SuggestedPromptInteraction(val tag: String) : InteractionAnalytics {
        override val pageName: String
            get() = "chat-interface"
        override val interactionName: String
            get() = "prompt-click"
        override val section: String
            get() = "genai-copilot"
        // Unlike the getters, this map is a stored property built once per instance, so it is not
        // part of the data class equals.
        override val additionalData: Map<ContextDataKey, String> = mapOf(
            ContextDataKey("buttondetail") to tag
        )
    }

    data object ChatMenuInteraction : InteractionAnalytics {
        override val pageName: String
            get() = "chat-interface"
        override val interactionName: String
            get() = "menu"
        override val section: String
            get() = "genai-copilot"
    }

    data object RetryUserQuery : InteractionAnalytics {
        override val pageName: String
            get() = "chat-interface"
        override val interactionName: String
            get() = "retry"
        override val section: String
            get() = "genai-copilot"

        /**
         * The error context is fixed: every retry event reports the same error type and message,
         * whatever failure came before it.
         */
        override val additionalData: Map<ContextDataKey, String> = mapOf(
            ContextDataKey("errortype") to "backend-error",
            ContextDataKey("errormessage") to "something-went-wrong"
        )
        /**
         * This is the only event here that sets a milestone; the value matches MILESTONE_ERROR
         * below.
         */
        override val milestone: String
            get() = "error-occurred"
    }

    data object CopyResponse : InteractionAnalytics {
        override val pageName: String
            get() = "chat-interface"
        override val interactionName: String
            get() = "copy"
        override val section: String
            get() = "genai-copilot"
    }

    /**
     * The two disclosure events are the only ones on the "disclosure" page; every other event
     * except EntryPointTrackInteraction uses "chat-interface".
     */
    data object DisclosureAgreedInteraction : InteractionAnalytics {
        override val pageName: String
            get() = "disclosure"
        override val interactionName: String
            get() = "agree"
        override val section: String
            get() = "genai-copilot"
    }

    data object DisclosureCancelInteraction : InteractionAnalytics {
        override val pageName: String
            get() = "disclosure"
        override val interactionName: String
            get() = "cancel"
        override val section: String
            get() = "genai-copilot"
    }

    data object LearnMoreInteraction : InteractionAnalytics {
        override val pageName: String
            get() = "chat-interface"
        override val interactionName: String
            get() = "find-out-more"
        override val section: String
            get() = "genai-copilot"
    }

    data object PositiveFeedbackResponse : InteractionAnalytics {
        override val pageName: String
            get() = "chat-interface"
        override val interactionName: String
            get() = "thumbs-up"
        override val section: String
            get() = "genai-copilot"
    }

    data object NegativeFeedbackResponse : InteractionAnalytics {
        override val pageName: String
            get() = "chat-interface"
        override val interactionName: String
            get() = "thumbs-down"
        override val section: String
            get() = "genai-copilot"
    }

    data object GiveFeedbackInteraction : InteractionAnalytics {
        override val pageName: String
            get() = "chat-interface"
        override val interactionName: String
            get() = "give-feedback"
        override val section: String
            get() = "genai-copilot"
    }

    data object SendUserQuery : InteractionAnalytics {
        override val pageName: String
            get() = "chat-interface"
        override val interactionName: String
            get() = "send-query"
        override val section: String
            get() = "genai-copilot"
    }

    /**
     * This event is reported from the money-plan spend tab: "genai-copilot" moves from section to
     * pageName, and subSec is set. The private constructor values still take part in the data
     * class equals and toString.
     */
    data class EntryPointTrackInteraction(
        private val tileClick: String,
        private val tileState: String
    ): InteractionAnalytics {
        override val pageName: String
            get() = "genai-copilot"
        override val section: String
            get() = "money-plan"
        override val subSec: String
            get() = "spend-tab"
        override val interactionName: String
            get() = "tile-click"
        /**
         * This repeats the interface default, so the DTO is the same with or without this
         * override.
         */
        override val productId: String
            get() = "FE141"
        /**
         * Example: EntryPointTrackInteraction("open", "new") yields four entries: tileclick=open,
         * displaytype=tile, displayposition=1 and tilestate=new. Only the tile click and tile
         * state vary.
         */
        override val additionalData: Map<ContextDataKey, String> = mapOf(
            ContextDataKey("tileclick") to tileClick,
            ContextDataKey("displaytype") to "tile",
            ContextDataKey("displayposition") to "1",
            ContextDataKey("tilestate") to tileState,
        )
    }
}

/**
 * The events above repeat these values as literals rather than reading these constants. Changing
 * an event's string therefore needs the matching constant changed too, or the two will no longer
 * match.
 */
@property:VisibleForTesting
internal const val INTERACTION_GIVE_FEEDBACK = "give-feedback"

@property:VisibleForTesting
internal const val INTERACTION_COPY_RESPONSE = "copy"

@property:VisibleForTesting
internal const val INTERACTION_FIND_OUT_MORE = "find-out-more"

@property:VisibleForTesting
internal const val INTERACTION_TILE_CLICK = "tile-click"

@property:VisibleForTesting
internal const val INTERACTION_SUGGESTED_PROMPT = "prompt-click"

@property:VisibleForTesting
internal const val INTERACTION_MENU = "menu"

@property:VisibleForTesting
internal const val INTERACTION_SEND_QUERY = "send-query"

@property:VisibleForTesting
internal const val COPILOT_PRODUCT_ID = "FE141"

@property:VisibleForTesting
internal const val INTERACTION_RETRY = "retry"

@property:VisibleForTesting
internal const val INTERACTION_FEEDBACK_POSITIVE = "thumbs-up"

@property:VisibleForTesting
internal const val INTERACTION_FEEDBACK_NEGATIVE = "thumbs-down"

@property:VisibleForTesting
internal const val MILESTONE_ERROR = "error-occurred"

/**
 * Despite the PAGE prefix, this value equals the subSec of EntryPointTrackInteraction, and
 * PAGE_MONEY_PLAN below equals its section.
 */
@property:VisibleForTesting
internal const val PAGE_ENTRY_POINT_SPEND_TAB = "spend-tab"

@property:VisibleForTesting
internal const val PAGE_MONEY_PLAN = "money-plan"
