@file:JvmName("MovedFeaturesAnalyticsKt")

package com.fenletra.dashboard.ui.feature.movedfeatures.analytics

/**
 * Analytics names for the moved-features onboarding page and its dismiss action.
 */
private const val PAGE_FEATURE_MOVED: String = "features-moved"
private const val SECTION_DASHBOARD: String = "dashboard"
private const val SUBSECTION_ONBOARDING: String = "onboarding"

private const val INTERACTION_DISMISS: String = "dismiss"
