/*
 * Holds the string constants for the spend-limit analytics: the identifiers every tracked
 * interaction carries, the context-data keys, and candidate values for those keys.
 */
@file:JvmName("CategorySpendLimitAnalyticsKt")

package com.fenletra.categorybudget.ui.screens.moneyplan

/**
 * Fixed identifiers that trackInteraction puts on every TrackInteractionV2Dto it sends.
 */
internal const val SECTION_MONEY_PLAN = "money-plan"
internal const val PAGE_CATEGORY_BUDGET = "category-budgets"
internal const val SUB_SECTION_SPEND_TAB = "spend-tab"
internal const val INTERACTION_TAG = "tile-click"
internal const val PRODUCT_ID_CATEGORY_BUDGET = "FE049"
/**
 * Keys of the contextData map built in trackInteraction; formtype is added only when a form type
 * is passed.
 */
internal const val CONTEXT_KEY_TILE_CLICK = "tileclick"
internal const val CONTEXT_KEY_DISPLAY_TYPE = "displaytype"
internal const val CONTEXT_KEY_DISPLAY_POSITION = "displayposition"
internal const val CONTEXT_KEY_TILE_STATE = "tilestate"
internal const val CONTEXT_KEY_FORM_TYPE = "formtype"
/**
 * Candidate values for the context entries whose values come from the caller rather than from
 * trackInteraction itself.
 */
internal const val CONTEXT_VALUE_TILE_STATE_EMPTY = "empty"
internal const val CONTEXT_VALUE_TILE_STATE_DEFAULT = "default"
internal const val CONTEXT_VALUE_TILE_STATE_ACTIVE = "active"
internal const val CONTEXT_VALUE_CATEGORY = "category"
internal const val CONTEXT_VALUE_CATEGORY_SETUP = "setup"
internal const val CONTEXT_VALUE_CATEGORY_BUDGET_SUMMARY = "category-budget-summary"
/**
 * Sent on every interaction as the displaytype and displayposition values; the position is a
 * string because every context value in the map is a String.
 */
internal const val CONTEXT_VALUE_DISPLAY_TYPE = "tile"
internal const val CONTEXT_VALUE_DISPLAY_POSITION = "1"
internal const val CONTEXT_VALUE_ACCOUNT_INELIGIBLE = "no-eligible-account"
internal const val CONTEXT_VALUE_ACCOUNT_DISABLED = "no-account-selected"
