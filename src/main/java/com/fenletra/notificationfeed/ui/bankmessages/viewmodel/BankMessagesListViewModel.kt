package com.fenletra.notificationfeed.ui.bankmessages.viewmodel

/**
 * Key name for the inbox onboarding banner feature.
 */
private const val INBOX_ONBOARDING_BANNER_FEATURE_KEY = "InboxOnboardingBannerFeatureKey"
