/*
 * Shared UI constants: string test tags that tests use to find elements on the travel uplift and
 * travel hub screens, two digit strings, and a no-op lambda for places that need a callback that
 * does nothing.
 */
package com.fenletra.registertrip.ui.utils

// region Test tags
const val TAG_TRAVELHUB_COUNTRYENTRY_LAZYCOLUMN = "travelHubCountryEntryLazyColumn"
const val TAG_TRAVEL_UPLIFT_PICTOGRAM = "travelUpliftPictogram"
const val TAG_TRAVEL_UPLIFT_HEADING = "travelUpliftHeading"
const val TAG_TRAVEL_UPLIFT_BODY = "travelUpliftBody"
const val TAG_TRAVEL_UPLIFT_BULLET_POINT_ONE = "travelUpliftBulletPointOne"
const val TAG_TRAVEL_UPLIFT_BULLET_POINT_TWO = "travelUpliftBulletPointTwo"
const val TAG_TRAVEL_UPLIFT_BUTTON = "travelUpliftGetStartedButton"
const val TAG_TRAVEL_UPLIFT_CONTEXTUAL_TITLE = "travelUpliftContextualTitle"
const val TAG_TRAVEL_UPLIFT_CONTEXTUAL_BODY = "travelUpliftContextualBody"
const val TAG_TRAVEL_UPLIFT_CONTEXTUAL_WARNING_TITLE = "travelUpliftContextualWarningTitle"
const val TAG_TRAVELHUB_SUMMARY_VISIT_TILE = "travelHubSummaryVisitTile"
const val TAG_TRAVELHUB_SUMMARY_DEPARTURE_TILE = "travelHubSummaryDepartureTile"
const val TAG_TRAVELHUB_SUMMARY_RETURN_TILE = "travelHubSummaryReturnTile"
const val TAG_TRAVELHUB_SUMMARY_CONTACT_TILE = "travelHubSummaryContactTile"
// endregion

// region Constants
const val ONE = "1"
/**
 * ONE and TWO are strings, not numbers, so they compare against text rather than integers.
 */
const val TWO = "2"
// endregion

val Empty: () -> Unit = { }
