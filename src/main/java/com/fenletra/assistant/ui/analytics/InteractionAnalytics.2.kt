package com.fenletra.assistant.ui.analytics

import androidx.annotation.VisibleForTesting

/**
 * These constants are visible to tests so assertions can match the exact tag strings emitted.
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

/**
 * This repeats PRODUCT_ID in PageAnalyticsKt; changing one without the other splits copilot tags
 * across two product ids.
 */
@property:VisibleForTesting
internal const val COPILOT_PRODUCT_ID = "FE141"

@property:VisibleForTesting
internal const val INTERACTION_RETRY = "retry"

@property:VisibleForTesting
internal const val INTERACTION_FEEDBACK_POSITIVE = "thumbs-up"

@property:VisibleForTesting
internal const val INTERACTION_FEEDBACK_NEGATIVE = "thumbs-down"

/**
 * Same value as GEN_AI_MILESTONE, so error milestones from interactions and pages group together.
 */
@property:VisibleForTesting
internal const val MILESTONE_ERROR = "error-occurred"

@property:VisibleForTesting
internal const val PAGE_ENTRY_POINT_SPEND_TAB = "spend-tab"

@property:VisibleForTesting
internal const val PAGE_MONEY_PLAN = "money-plan"
