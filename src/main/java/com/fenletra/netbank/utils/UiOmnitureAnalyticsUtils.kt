/*
 * Contract for queuing analytics page and interaction tracking calls, described by page, section,
 * subsection, product and milestone values, plus a name sanitiser. The overloads differ in which
 * fields are required: one takes only a page and a link string, and another takes every field plus
 * an optional extra map.
 */
package com.fenletra.netbank.utils

interface UiOmnitureAnalyticsUtils {

    fun queueTrackPage(
        page: String?,
        section: String?,
        subSection: String? = null,
        productId: String? = null,
        milestone: String? = null
    )

    fun queueTrackInteractionWithoutIntPrefixOnInstance(
        page: String?,
        section: String?,
        subSection: String?,
        productId: String? = null,
        milestone: String? = null
    )

    fun queueTrackInteractionOnInstance(
        page: String,
        link: String
    )

    fun queueTrackInteractionOnInstance(
        page: String,
        section: String,
        subSection: String,
        productId: String,
        milestone: String,
        map: Map<String, Any>? = null
    )

    fun sanitiseNameOnInstance(string: String): String
}
