/*
 * Shared string constants: four module-internal screen tags and two public key names, "title" and
 * "event".
 */
package com.fenletra.travelhubhome.ui.utils

internal const val TRAVEL_HUB_HOME_APP_BAR_SCREEN_TAG = "homeAppBar"
internal const val TRAVEL_HUB_HOME_BODY_ITEM_SCREEN_TAG = "bodyItem"
internal const val TRAVEL_HUB_HOME_SECTION_HEADING_SCREEN_TAG = "sectionHeading"
internal const val TRAVEL_HUB_HOME_SECTION_LIST_ITEMS_SCREEN_TAG = "sectionListItems"
const val MINT_KEY_TITLE = "title"
const val MINT_KEY_EVENT = "event"
