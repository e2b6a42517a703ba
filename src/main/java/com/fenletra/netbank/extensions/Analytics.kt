/*
 * Builder-lambda helpers for Analytics. Each creates a fresh DTO builder, applies the caller's
 * block to it, then passes the built DTO to the matching Analytics method.
 */
package com.fenletra.netbank.extensions

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto

fun Analytics.trackInteraction(buildInteraction: TrackInteractionDto.Builder.() -> Unit) {
    val builder = TrackInteractionDto.Builder()
    builder.buildInteraction()
    trackInteraction(builder.build())
}

fun Analytics.trackPage(buildPage: TrackPageDto.Builder.() -> Unit) {
    val builder = TrackPageDto.Builder()
    builder.buildPage()
    trackPage(builder.build())
}
