package com.fenletra.netbank.feature.dashboardredesign.analytics

/**
 * These keys and values go out as analytics strings, so changing any of them changes what reports
 * receive rather than just the code.
 */
private const val BROADCAST_MESSAGE_SECTION = "broadcast-message"
private const val CONTEXT_DATA_CUSTOMER_CATEGORY = "customercategory"
private const val CONTEXT_DATA_EDIT_KEY_BADGE = "badge"
private const val CONTEXT_DATA_HINT_INTERACTION = "interactiondetailname"
private const val CONTEXT_DATA_HINT_INTERACTION_VALUE = "interactiondetailvalue"
private const val CONTEXT_DATA_HINT_SEARCH = "home-screen-search-suggestion"
private const val FAVOURITES_SUB_SECTION = "favourites"
private const val INTERACTION_CUSTOMISATION_CANCEL = "cancel"
private const val INTERACTION_CUSTOMISATION_FAVOURITES = "favourites"
private const val INTERACTION_CUSTOMISE = "customise"
private const val INTERACTION_DASHBOARD_LONG_PRESS = "dashboard-long-press"
private const val INTERACTION_HELP = "help-header-click"
private const val INTERACTION_INBOX = "int-inbox-click"
private const val INTERACTION_LOG_OFF = "log-off"
private const val INTERACTION_LONG_PRESS = "long-press"
private const val INTERACTION_PROFILE = "profile"
private const val INTERACTION_PROFILES_QUICK_SWITCH = "profile-quickswitch"
private const val INTERACTION_SEARCH = "search-bar"
private const val INTERACTION_TAP_AND_PAY = "tap-and-pay"
private const val INTERACTION_TILE_CUSTOMISATION_REMOVE = "remove"
private const val INTERACTION_TILE_CUSTOMISATION_REORDER = "reorder"
private const val INTERACTION_YELLO_TIER = "lozenge-click"
private const val PAGE_CUSTOMISATION_MENU = "customisation-menu"
private const val PAGE_INBOX = "inbox-entrypoint"
/**
 * Page name shared by the dashboard events in this file; the other page constants name separate
 * pages or menus.
 */
private const val PAGE_NAME = "main"
private const val PAGE_TAB_NAV = "tab-nav"
/**
 * Suffix appended to a page name instead of a full page name, so it starts with the separator.
 */
private const val PAGE_TILE_CUSTOMISATION_MENU_SUFFIX = "-menu"
private const val PAGE_YELLO_TIER = "yello-on-home"
/**
 * Product ids are kept apart per feature (search, yello, profile) so each event is attributed to
 * its own product.
 */
private const val PRODUCT_ID = "FE040"
private const val PRODUCT_ID_SEARCH = "FE115"
private const val PRODUCT_ID_YELLO = "FE079"
private const val PROFILE_PRODUCT_ID = "FE061"
private const val DASHBOARD_SECTION = "dashboard"
/**
 * The arrears sub-section uses its own page names for the generic error and the already-paid
 * error.
 */
private const val ARREARS_SUB_SECTION = "collections-options"
private const val ARREARS_PAGE_NAME_ERROR = "error"
private const val ARREARS_PAGE_NAME_ALREADY_PAID = "error-already-paid"
