/*
 * Groups constant location labels for the homepage hero banner and the activity feed.
 */
package com.fenletra.netbank.business.mynotifications.manager

internal object FeedLocation {
    const val LOCATION_ENGAGEMENT_TILES = "CA-Homepage-HeroBanner"

    const val ACTIVITY_FEED = "CA-ActivityFeed"
}
