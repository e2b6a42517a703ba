/*
 * Declares package-level constants for the feed and feedback names, brace-wrapped placeholder
 * tokens, a session flag key, and an engagement tile cap of three.
 */
package com.fenletra.netbank.business.mynotifications.manager

// Constants
internal const val FEED = "Activity_Feed"
internal const val FEEDBACK = "Feed_Feedback"

internal const val CASH_CODE = "{cashcode}"
internal const val AMOUNT_CODE = "{amount}"
internal const val EXPIRY = "{expiry}"
private const val SESSION_ID_NAME = "SessionID"
internal const val SHOULD_REFRESH_NOTIFICATION_CACHE_SESSION_KEY = "shouldRefreshNotificationCache"
private const val ENGAGEMENT_TILE_CAP_VALUE_LIMIT = 3
