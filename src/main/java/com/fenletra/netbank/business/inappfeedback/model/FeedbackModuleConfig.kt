package com.fenletra.netbank.business.inappfeedback.model

import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

/**
 * Settings of feedback modules that are kept apart from FeedbackModule. Nothing in the app gives
 * the business profile dashboard another pause, so it waits the usual 90 days.
 */
enum class FeedbackModuleConfig(val pauseDuration: Duration) {
    BUSINESS_PROFILE_DASHBOARD(90.days),
}
