package com.fenletra.savings.moneyplan.ui.analytics

/**
 * Sent as the value of the PAGE_CONTEXT_ERROR key, so in error pages the "errortype" entry reads
 * "backend-error".
 */
const val PAGE_CONTEXT_ERROR_TYPE = "backend-error"
/**
 * Used as a context-data key, paired with PAGE_CONTEXT_ERROR_TYPE as its value.
 */
const val PAGE_CONTEXT_ERROR = "errortype"
const val PAGE_CONTEXT_ERROR_MESSAGE = "errormessage"

const val PAGE_ONLY_NEGATIVE = "only-negative"
const val PAGE_CONTEXT_NO_BALANCE = "no-balance"

const val PAGE_ENTRY_POINT_MONEY_PLAN = "money-plan"
const val PAGE_ENTRY_POINT_SAVE_TAB = "save-tab"
const val PAGE_ENTRY_POINT_SAVINGS_ACCOUNT = "savings-account"
const val PAGE_ENTRY_POINT_EMPTY_STATE_ORIGINATE = "empty-state-originate"
const val PAGE_ACCOUNT_PREFERENCES = "account-preferences"
const val PAGE_ACCOUNT_PREFERENCES_ERROR = "account-preferences-error"
const val PAGE_MILESTONE_ERROR = "error-occurred"

/**
 * Holds the same value as GOAL_TRACKER_ID; changing one does not change the other.
 */
const val PRODUCT_ID_MONEY_PLAN_GOALS = "FE078"

const val INTERACTION_SAVINGS_GRAPH = "savings-graph"
const val CONTEXT_DATA_DISPLAY_TYPE = "displaytype"
const val CONTEXT_DATA_DISPLAY_POSITION = "displayposition"
const val CONTEXT_DATA_TILE = "tile"
const val CONTEXT_DATA_TILE_STATE = "tilestate"
const val CONTEXT_DATA_TILE_CLICK = "tileclick"
const val CONTEXT_DATA_TILE_POSITION_ONE = "1"
const val ENTRY_POINT_TILE_CLICK = "tile-click"
/**
 * The ENTRY_POINT_TILE_STATE_* values are passed as entryPoint or state arguments, not as tile
 * states.
 */
const val ENTRY_POINT_TILE_STATE_ACTIVE = "active"
const val ENTRY_POINT_TILE_STATE_HIDDEN = "hidden"
const val ENTRY_POINT_TILE_STATE_EMPTY = "empty"
