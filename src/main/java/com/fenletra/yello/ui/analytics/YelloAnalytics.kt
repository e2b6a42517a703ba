package com.fenletra.yello.ui.analytics

/**
 * Names marked const are public and shared with other files; the private values are visible only
 * inside this file.
 */
const val PAGE_ERROR = "error"
private val PAGE_HOME = "home"
private val PAGE_HOME_ONBOARDING = "home-onboarding"
private val PAGE_ACTION_SHEET = "action-sheet"
private val PAGE_BROWSE_OFFERS_EMPTY = "browse-offers-empty"

private val SECTION_LOYALTY_HUB = "icp-hub"

/**
 * Product identifier sent with loyalty hub analytics events.
 */
private val PRODUCT_ID_LOYALTY_HUB = "FE079"

private val SUB_SECTION_ELIGIBILITY = "eligibility"
private val SUB_SECTION_EXPLAINER = "explainer"

private val SUB_SECTION_ONBOARDING = "onboarding"
private val SUB_SECTION_OPT_OUT = "opt-out"
const val SUB_SECTION_YOUR_OFFERS = "offers"
const val SUB_SECTION_WHATS_NEW = "whats-new"
const val SUB_SECTION_GET_MORE = "get-more"
const val SUB_SECTION_FEATURED = "featured"
const val SUB_SECTION_YOUR_BENEFITS = "your-benefits"

/**
 * These interaction types contain spaces, unlike the hyphenated values used elsewhere in this
 * file.
 */
const val CONTEXT_INTERACTION_TYPE_OFFER_IMPRESSION = "offer impression"
const val CONTEXT_INTERACTION_TYPE_OFFER_CLICK = "offer click"
/**
 * Context names such as this one and tileclick have no hyphens, while page and interaction values
 * use them.
 */
const val CONTEXT_NAME_CATEGORY = "customercategory"

const val CONTEXT_NAME_TILE_CLICK = "tileclick"

private val INTERACTION_TAB_CLICK = "tab-click"
private val INTERACTION_PROFILE_QUICK_SWITCH = "profile-quickswitch"
private val DISPLAY_TYPE_TILE = "tile"

private val CONTEXT_NAME_STATE = "state"
private val CONTEXT_VALUE_ERROR = "error-occurred"

const val ERROR_PAGE = "error-page"
private val CONTEXT_NAME_ERROR_TYPE = "error-type"
private val CONTEXT_NAME_ERROR_MESSAGE = "errormessage"
private val CONTEXT_VALUE_GENERIC_ERROR = "generic-error"
/**
 * Human-readable text for the error message context, unlike the hyphenated codes around it.
 */
private val CONTEXT_VALUE_GENERIC_ERROR_MESSAGE = "Something's gone wrong"

const val CONTEXT_VALUE_API_FAIL = "api-fail"

const val INTERACTION_BACK_CLICK = "back"

const val INTERACTION_ONBOARDING_DISMISS = "dismiss"

const val PAGE_UPDATE_CASHBACK = "update-cashback-account"
const val PAGE_UPDATE_CASHBACK_ACCOUNT_SUCCESS = "update-account-success"
const val PAGE_UPDATE_CASHBACK_ACCOUNT_ERROR = "update-account-error"
const val CASHBACK_UPDATE_ACCOUNT = "update-account"
const val PAGE_SUCCESS = "confirmation"
const val PAGE_SETTINGS = "settings"

const val INTERACTION_TILE_CLICK = "tile-click"

const val INTERACTION_ICP_MENU_CLICK = "menu-click"
const val INTERACTION_ICP_PROFILE_CLICK = "profile-header-click"
const val INTERACTION_ICP_HELP_CLICK = "help-header-click"
/**
 * Same text as PAGE_SETTINGS, but this one is used as an interaction value rather than a page
 * name.
 */
const val INTERACTION_ICP_SETTINGS_CLICK = "settings"
const val INTERACTION_ICP_STATUS_TILE = "status-tile"
const val INTERACTION_ICP_OFFER_CLICK = "offer-click"

const val YELLO_CASHBACK_SAVE = "save"
const val YELLO_CASHBACK_OK = "ok"

const val PAGE_CASHBACK_GOES = "where-cashback-goes"
const val PAGE_ELIGIBILITY_EXPLAINER = "eligibility-explainer"
const val PAGE_LOAD_ACCOUNTS_ERROR = "load-accounts-error"
const val CONTEXT_VALUE_NO_ACCOUNTS = "no-eligible-accounts"

const val INTERACTION_HEADER_BUTTON = "header-button"
const val INTERACTION_HEADER_SEC_BUTTON = "header-secondary-button"
const val INTERACTION_FOOTER_BUTTON = "footer-button"
const val INTERACTION_FOOTER_SEC_BUTTON = "footer-secondary-button"
const val INTERACTION_HIGHLIGHT_SEC_BUTTON = "highlight-secondary-button"
const val INTERACTION_LIST_BUTTON = "list-button"

const val VIEW_ALL = "view-all"
const val VIEW_ALL_EMPTY = "view-all-empty"

const val INTERACTION_YELLO_OFFER_ACTIVATE = "activate"
const val INTERACTION_YELLO_OFFER_CLICK = "view-offer"

const val PAGE_ABOUT = "about"

private val CONTEXT_NAME_PAGE_DETAIL = "pagedetail"
private val DISPLAY_TYPE_TILE_OFFER = "tileoffer"

private val CONTEXT_TAB_NAME = "tab-name"

private val CONTEXT_NAME_MILESTONE = "milestone"

const val YELLO_OFFER_ACTIVATION_ERROR = "rewards-activation-error"

/**
 * Upper-case source value, set apart from the lower-case analytics strings in this file.
 */
private const val YELLO_HALLMARK_OFFER_SOURCE = "PARTNERS"
