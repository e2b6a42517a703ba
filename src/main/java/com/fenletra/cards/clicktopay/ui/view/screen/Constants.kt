/*
 * Defines module-internal string constants that name hub, edit-email, pre-enrolment, manage-cards,
 * add-cards, about and opt-out screens, tiles, views and templates, plus one public lambda that
 * does nothing. The constants hold no state and need no call order.
 */
package com.fenletra.cards.clicktopay.ui.view.screen

/**
 * Marked internal, so these constants resolve only within the same Kotlin module, and any code
 * comparing against these literals depends on their exact text.
 */
internal const val TAG_C2P_HUB_SCREEN_VIEW = "clickToPayHubScreenView"

internal const val TAG_C2P_HUB_SCREEN_TITLE_TILE = "clickToPayHubTitleTile"

internal const val TAG_C2P_HUB_SCREEN_PROFILE_TILE = "clickToPayHubProfileTile"

internal const val TAG_C2P_HUB_SCREEN_CARDS_TILE = "clickToPayHubCardsTile"

internal const val TAG_C2P_HUB_SCREEN_OPT_OUT_TILE = "clickToPayHubOptOutTile"

internal const val TAG_C2P_HUB_SCREEN_FAQ_TILE = "clickToPayHubFaqTile"

internal const val TAG_C2P_EDIT_EMAIL_PENDING_VIEW = "clickToPayEditEmailPendingView"

internal const val TAG_C2P_EDIT_EMAIL_STATE_CONTEXTUAL_MESSAGE_VIEW =
    "clickToPayEditEmailContextualMessageView"

internal const val TAG_C2P_EDIT_EMAIL_SUCCESS_VIEW = "clickToPayEditEmailSuccessView"

internal const val TAG_C2P_PRE_ENROL_HOW_TO_VIEW = "clickToPayPreEnrolHowToView"

internal const val TAG_C2P_PRE_ENROL_OPTED_IN_VIEW = "clickToPayPreEnrolOptedInView"

internal const val TAG_C2P_PRE_ENROL_OPTED_OUT_VIEW = "clickToPayPreEnrolOptedOutView"

internal const val TAG_C2P_MANAGE_CARDS_PENDING_ADD_VIEW =
    "clickToPayManageCardsPendingAddView"

internal const val TAG_C2P_MANAGE_CARDS_PENDING_DELETE_VIEW =
    "clickToPayManageCardsPendingDeleteView"

internal const val TAG_C2P_MANAGE_CARDS_EMPTY_VIEW = "clickToPayManageCardsEmptyView"

internal const val TAG_C2P_MANAGE_CARDS_SUCCESS_ADD_VIEW =
    "clickToPayManageCardsSuccessAddView"

internal const val TAG_C2P_MANAGE_CARDS_SUCCESS_DELETE_VIEW =
    "clickToPayManageCardsSuccessDeleteView"

internal const val TAG_C2P_MANAGE_CARDS_VIEW =
    "clickToPayManageCardsView"

internal const val TAG_C2P_ADD_CARDS_VIEW =
    "clickToPayAddCardsView"

/**
 * As const val, each value is inlined at compile time into every place that uses it, so changing
 * one means recompiling those users.
 */
internal const val TAG_C2P_PENDING_SCREEN_TEMPLATE = "clickToPayPendingScreenTemplate"
internal const val TAG_C2P_ELIGIBLE_SCREEN_TEMPLATE = "clickToPayEligibleScreenTemplate"
internal const val TAG_C2P_INELIGIBLE_SCREEN_TEMPLATE = "clickToPayIneligibleScreenTemplate"
internal const val TAG_C2P_ELIGIBLE_SCREEN_TOP_LAYOUT = "clickToPayEligibleScreenTopLayout"

internal const val TAG_C2P_ABOUT_SCREEN_TEMPLATE = "clickToPayAboutScreenTemplate"
internal const val TAG_C2P_ABOUT_SCREEN_TITLE_INFO_VIEW = "clickToPayTitleInformation"
internal const val TAG_C2P_ABOUT_SCREEN_BULLET_POINT_VIEW = "clickToPayBulletPointInformation"
internal const val TAG_C2P_ABOUT_SCREEN_FOOTNOTE_VIEW = "clickToPayFootnote"

internal const val TAG_C2P_OPT_OUT_PENDING_TEMPLATE = "clickToPayOptOutSuccessTemplate"
internal const val TAG_C2P_OPT_OUT_SUCCESS_TEMPLATE = "clickToPayOptOutSuccessTemplate"

/**
 * Public, unlike the constants above. Its inferred type is () -> Unit and calling it does nothing,
 * so it can be passed wherever a no-argument callback is required.
 */
val Empty = {}
