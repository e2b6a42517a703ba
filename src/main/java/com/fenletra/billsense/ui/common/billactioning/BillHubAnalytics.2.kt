package com.fenletra.billsense.ui.common.billactioning

/**
 * Page and context keys below are analytics tag values; a change alters what is reported under
 * them.
 */
const val PAGE_BILL_HUB = "bill-sense"
const val PRODUCT_ID = "FE045"
const val PAYTO_PRODUCT_ID = "FE093"
const val INTERACTION_TAG = "tile-click"

private const val NBC_SECTION_NAME = "alert-notification"
private const val SECTION_NAME = "bill-management"
const val SECTION_MONEY_PLAN = "money-plan"
const val SUB_SECTION_SPEND_TAB = "spend-tab"

/**
 * Keys are lowercase without separators while values use hyphens, so keep each new constant in the
 * style of its pair.
 */
const val CONTEXT_KEY_FORM_TYPE = "formtype"
const val CONTEXT_KEY_MANUAL_BILLS = "manual-bills"

const val CONTEXT_KEY_DISPLAY_TYPE = "displaytype"
const val CONTEXT_VALUE_DISPLAY_TYPE = "tile"

const val CONTEXT_KEY_TILE_STATE = "tilestate"
const val CONTEXT_VALUE_TILE_STATE_EMPTY = "empty"
const val CONTEXT_VALUE_TILE_STATE_ACTIVE = "active"

const val CONTEXT_KEY_TILE_CLICK = "tileclick"
const val CONTEXT_VALUE_SEE_ALL = "see-all-upcoming-payments"
const val CONTEXT_VALUE_EXTRA_BILLS = "bill-calendar"

const val CONTEXT_KEY_DISPLAY_POSITION = "displayposition"
const val CONTEXT_VALUE_DISPLAY_POSITION = "1"

private const val COMMA =","


const val CONTEXT_VALUE_BILL_SENSE = "bills-sense"
const val CONTEXT_VALUE_EXPERIMENT_1 = "experiment1"

/**
 * Variant values are compared against the experiment service's assigned variant names and must
 * match them exactly.
 */
const val EXPERIMENT_DYNAMIC_ENTRYPOINT = "BS-dynamic-entry-point"
const val EXPERIMENT_VARIANT_DYNAMIC_ENTRYPOINT_ON = "challenger-BSentrypoint"
const val EXPERIMENT_VARIANT_DYNAMIC_ENTRYPOINT_OFF = "control"
