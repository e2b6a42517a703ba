/*
 * Holds the string constants for this package: context-data keys, page names, sections, milestone,
 * interaction names and interaction-type values. Being internal, they are visible only within this
 * module. The JvmName annotation fixes the name of the generated holder class that Java callers
 * see. Changing any value changes what is recorded under it, so existing tracking data would no
 * longer line up with new events.
 */
@file:JvmName("MyNotificationsAnalyticsKt")

package com.fenletra.notificationfeed.ui.analytics

internal const val KEY_INTERACTION_TYPE = "interactiontype"

internal const val KEY_OFFER_CAMPAIGN = "offercampaign"

internal const val KEY_OFFER_EXPERIENCE_NAME = "offerexperiencename"

internal const val KEY_OFFER_LOCATION = "offerlocation"

internal const val KEY_OFFER_NAME = "offername"

internal const val MILESTONE_DEEPLINK = "push-interaction"

internal const val PAGE_NAME = "my-notifications"

internal const val PAGE_NAME_ERROR = "my-notifications-error"

internal const val PAGE_NAME_FINISHED = "my-notifications-success"

internal const val PAGE_NAME_NO_MESSAGES = "my-notifications-none"

internal const val PAGE_NAME_OFFER = "offer"

internal const val PAGE_NAME_PARTIAL_ERROR = "my-notifications-retrieve-fail"

/**
 * Also reused as the page name of the deep-link interaction.
 */
internal const val SECTION_AF = "side-nav"

/**
 * Has the same value as PAGE_NAME but is sent as a subsection, not a page.
 */
internal const val SUB_SECTION_AF = "my-notifications"

internal const val SECTION_PUSH = "push"

internal const val INTERACTION_CLOSE = "close"

internal const val INTERACTION_DEEPLINK = "interaction"

internal const val INTERACTION_DISMISS_CLICK = "dismiss-click"

internal const val INTERACTION_DISMISS_SWIPE = "dismiss-swipe"

internal const val INTERACTION_MENU = "menu"

/**
 * A one-based action number is appended to this prefix, giving names such as "menu-link-2".
 */
internal const val INTERACTION_MENU_ACTION = "menu-link-"

internal const val INTERACTION_PRIMARY_CTA = "primary-cta"

internal const val INTERACTION_REFRESH = "refresh"

internal const val INTERACTION_SECONDARY_CTA = "secondarycta1"

internal const val INTERACTION_SECONDARY_CTA_2 = "secondarycta2"

internal const val INTERACTION_SETTINGS = "settings"

internal const val INTERACTION_VIDEO_CLICK = "video-click"

/**
 * Values stored under KEY_INTERACTION_TYPE: this one for card clicks, the next one for card
 * impressions.
 */
internal const val VALUE_OFFER_CLICK = "offer click"

internal const val VALUE_OFFER_IMPRESSION = "offer impression"
