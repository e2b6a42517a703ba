/*
 * String constants naming the travel hub's analytics section, pages and product identifier.
 */
@file:JvmName("TravelHubHomeAnalyticsKt")

package com.fenletra.travelhubhome.ui.analytics

const val SECTION = "travel-page"

const val PAGE_HOME = "home"

const val PAGE_CONSENT = "ts-and-cs"

const val PAGE_SUPPORT = "support-page"

const val PRODUCT_ID = ";FE145"
