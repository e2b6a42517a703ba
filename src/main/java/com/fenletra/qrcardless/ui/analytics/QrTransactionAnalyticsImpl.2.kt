package com.fenletra.qrcardless.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey

/**
 * Every page and action name below is combined with this section, so renaming it changes every
 * tracked value in this feature.
 */
private const val SECTION = "qr-cardless"

private const val PAGE_WITHDRAW_MENU = "withdraw-menu"
private const val PAGE_DEPOSIT_MENU = "deposit-menu"

private const val PAGE_START_WITHDRAWAL = "start-withdrawal"
private const val PAGE_CONFIRM_WITHDRAWAL = "confirm-withdrawal"
private const val PAGE_WITHDRAWAL_DETAILS = "withdrawal-details"
private const val PAGE_WITHDRAWAL_HANDOVER = "withdrawal-handover"

private const val PAGE_START_DEPOSIT = "start-deposit"
private const val PAGE_DEPOSIT_ADDRESS_BOOK = "address-book"
private const val PAGE_CONFIRM_DEPOSIT = "confirm-deposit"
private const val PAGE_DEPOSIT_DETAILS = "deposit-details"
private const val PAGE_DEPOSIT_HANDOVER = "deposit-handover"

/**
 * Milestone names mark the start and completion of a self-service journey, so each journey should
 * send both values.
 */
private const val MILESTONE_SELF_SERVICE_START = "selfservice-start"
private const val MILESTONE_SELF_SERVICE_COMPLETE = "selfservice-complete"

private const val ACTION_NEW_WITHDRAWAL = "new-withdrawal"
private const val ACTION_SAVED_ACCOUNT = "saved-account"
private const val ACTION_SOMEONE_NEW = "someone-new"

private const val ACTION_NEW_DEPOSIT = "new-deposit"
private const val ACTION_SOMEONE_ELSE = "someone-else"
private const val ACTION_WITHDRAW_NOW = "withdraw-now"
private const val ACTION_DEPOSIT_NOW = "deposit-now"

private const val ACTION_NEXT = "next"
private const val ACTION_CANCEL = "cancel"
private const val ACTION_SAVE_FOR_LATER = "save-for-later"
private const val ACTION_CLOSE_X = "close-x"
private const val ACTION_TILE_CLICK = "tile-click"
private const val ACTION_BACK = "back"
private const val ACTION_MY_ACCOUNT = "my-account"
private const val ACTION_CLOSE = "close"
private const val ACTION_GET_STARTED = "get-started"
private const val ACTION_VIEW_CARD_LESS = "view-cardless"
private const val ACTION_VIEW_DEPOSIT = "view-deposit"

/**
 * Product identifiers attached to withdraw and deposit analytics; they are opaque values, so keep
 * them exactly as written.
 */
private const val PRODUCT_ID_WITHDRAW = "FE139"
private const val PRODUCT_ID_DEPOSIT = "FE140"

/**
 * The context data key "totalitems" is shared within the module, so screens that report item
 * counts use the same key.
 */
internal val contextDataKeyTotalItems =
    ContextDataKey("totalitems")
