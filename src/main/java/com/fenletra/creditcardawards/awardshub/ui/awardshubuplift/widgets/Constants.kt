/*
 * Defines the string tags that name elements of the awards hub screen, such as its toolbar,
 * section titles, list items, icons and buttons. Each is an internal const val, so only code in
 * the same module can refer to it, and every use is replaced by the literal at compile time. All
 * twenty values differ, so a lookup by one tag never matches an element tagged with another.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

internal const val AWARDS_HUB_TOOLBAR_TAG = "toolBar"
/**
 * The string value, not the constant name, is what gets matched. Renaming a constant changes
 * nothing at runtime, but editing a value breaks every lookup that expects the old text.
 */
internal const val AWARDS_HUB_AWARDS_HUB_SCREEN_TAG = "awardsHubInfoList"
internal const val AWARDS_HUB_AWARDS_HUB_SCREEN_POINTS_ACTIVITY_TITLE_TAG = "pointsActivityInfo"
internal const val AWARDS_HUB_AWARDS_HUB_SCREEN_AWARDS_ACTIVITY_TITLE_TAG = "awardsHubActivityInfo"
internal const val AWARDS_HUB_AWARDS_HUB_SCREEN_AWARDS_ICON_TAG = "awardsIcon"
internal const val AWARDS_HUB_AWARDS_HUB_SCREEN_REDEEM_POINTS_TITLE_TAG = "redeemPointsTitle"
internal const val AWARDS_HUB_AWARDS_HUB_SCREEN_AWARDS_TITLE_TAG = "awardsTitle"
internal const val AWARDS_HUB_AWARDS_HUB_SCREEN_BONUS_POINTS_TITLE_TAG = "earnBonusPointsTitle"
internal const val AWARDS_HUB_AWARDS_HUB_SCREEN_DISCOVER_MORE_INFO_TITLE_TAG = "discoverMoreInfoTitle"
internal const val AWARDS_HUB_AWARDS_HUB_SCREEN_BONUS_POINTS_ESHOP_INFO_TAG = "earnBonusPointsEshopInfo"
internal const val AWARDS_HUB_AWARDS_HUB_SCREEN_BONUS_POINTS_ESHOP_BUTTON_INFO_TAG =
    "earnBonusPointsEshopButtonInfo"
internal const val AWARDS_HUB_AWARDS_HUB_SCREEN_REDEEM_POINTS_DETAILS_TAG = "redeemPointsDetailsInfo"
internal const val AWARDS_HUB_AWARDS_HUB_SCREEN_REDEEM_POINTS_VIEW_ALL_TAG = "redeemPointsViewAllTitle"
internal const val AWARDS_HUB_AWARDS_HUB_SCREEN_AWARDS_POINTS_INFO_TAG = "awardsPointsInfo"
/**
 * The list item tags give each part of a redeem or discover-more row its own value, so the icon,
 * title, subtitle and button can be told apart.
 */
internal const val AWARDS_HUB_AWARDS_HUB_SCREEN_REDEEM_LIST_ITEM_ICON_TAG = "redeemListItemIcon"
internal const val AWARDS_HUB_AWARDS_HUB_SCREEN_DISCOVER_MORE_LIST_ITEM_TITLE_TAG = "discoverMoreInfoListItemTitle"
internal const val AWARDS_HUB_AWARDS_HUB_SCREEN_REDEEM_LIST_ITEM_TITLE_TAG = "redeemListItemTitle"
internal const val AWARDS_HUB_AWARDS_HUB_SCREEN_REDEEM_LIST_ITEM_SUB_TITLE_TAG = "redeemListItemSubTitle"
internal const val AWARDS_HUB_AWARDS_HUB_SCREEN_REDEEM_LIST_BUTTON_INFO_TAG = "redeemListItemButtonInfo"
internal const val AWARDS_HUB_AWARDS_HUB_SCREEN_POINTS_BOOST_INFO_TAG = "pointsBoostInfo"
