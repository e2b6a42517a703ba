/*
 * Shared string constants for money plan analytics: sections, pages, sub-sections, interaction
 * names, context data keys and values, product IDs and experiment names used when building
 * tracking events.
 */
package com.fenletra.moneymanagement.moneyplan.ui

const val SECTION_MONEY_PLAN = "money-plan"
const val PRODUCT_ID_MONEY_PLAN = "FE067"

const val CONTEXT_KEY_TILE_CLICK = "tileclick"
const val CONTEXT_KEY_DISPLAY_TYPE = "displaytype"
const val CONTEXT_KEY_DISPLAY_POSITION = "displayposition"
const val CONTEXT_KEY_TILE_STATE = "tilestate"

const val CONTEXT_KEY_CYCLE_PREFERENCE = "cycle-settings"
/**
 * Same value as PAGE_PORTFOLIO, and CONTEXT_KEY_SPEND_TRACKER matches PAGE_SPEND_TRACKER; changing
 * one does not change its twin.
 */
const val CONTEXT_KEY_PORTFOLIO = "portfolio-view"
const val CONTEXT_KEY_SPEND_TRACKER = "spend-tracker"
const val CONTEXT_KEY_TILE_STATUS = "Tilestatusload"

const val CONTEXT_VALUE_TILE_STATE_ACTIVE = "active"
const val CONTEXT_VALUE_TILE_STATE_ERROR = "error"
const val CONTEXT_VALUE_TILE_STATE_EMPTY = "empty"
const val CONTEXT_VALUE_DISPLAY_TYPE = "tile"
const val CONTEXT_VALUE_DISPLAY_POSITION = "1"

const val INTERACTION_TAG = "tile-click"
/**
 * These interaction names hold the same values as the sub-section constants below, but they are
 * separate constants.
 */
const val INTERACTION_SPEND_TAB = "spend-tab"
const val INTERACTION_SAVE_TAB = "save-tab"

const val PAGE_MONEY_PLAN_HUB = "money-plan-hub"
const val PAGE_PORTFOLIO = "portfolio-view"
const val PAGE_SPEND_TRACKER = "spend-tracker"

const val SUB_SECTION_SPEND_TAB = "spend-tab"
const val SUB_SECTION_SAVE_TAB = "save-tab"

const val PRODUCT_ID_SPEND_TRACKER = "FE026"

const val EXPERIMENT_VALUE_YELLO_ENTRY = "MP-yello-entry-point"
const val EXPERIMENT_VARIANT_VALUE_YELLO_ENTRY = "challenger-yelloentrypoint"
const val EXPERIMENT_VARIANT_VALUE_CONTROL = "control"
