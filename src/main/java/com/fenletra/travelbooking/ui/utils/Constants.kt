/*
 * Shared string keys for the travel booking UI: test tags for screen elements, the deep-link query
 * parameter names read by TravelBookingNavImpl, and the MINT_KEY names.
 */
package com.fenletra.travelbooking.ui.utils

internal const val TAG_TRAVEL_BOOKING_TOP_APP_BAR = "TravelBookingTopAppBar"
internal const val TAG_TRAVEL_BOOKING_BODY = "TravelBookingBody"
internal const val TAG_TRAVEL_BOOKING_HEADING = "TravelBookingHeading"
internal const val TAG_TRAVEL_BOOKING_SUBHEADING = "TravelBookingSubheading"
internal const val TAG_TRAVEL_BOOKING_IMAGE = "TravelBookingDisclosureImage"
internal const val TAG_TRAVEL_BOOKING_BUTTON_EMPHASIS_CENTER = "TravelBookingButtonActionSmallEmphasisCenter"
internal const val TAG_TRAVEL_BOOKING_BUTTON_SUBTLE_LEFT = "TravelBookingButtonActionSubtleLeft"
/**
 * VIEW_TYPE and HOPPER_PATH must match the query parameter names in incoming deep-link Uris, or
 * those values arrive as "".
 */
internal const val VIEW_TYPE = "viewType"
internal const val HOPPER_PATH = "hopperPath"
internal const val MINT_KEY_EVENT = "event"
internal const val MINT_KEY_TITLE = "title"
