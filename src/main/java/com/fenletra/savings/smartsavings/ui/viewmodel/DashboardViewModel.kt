package com.fenletra.savings.smartsavings.ui.viewmodel

/**
 * Feedback is asked for only within a range of visits, from 3 to 5.
 */
const val FEEDBACK_MIN_VISITS = 3

const val FEEDBACK_MAX_VISITS = 5

/**
 * Preference key that stores the session count.
 */
const val FEATURE_PAGE_SESSION_COUNT = "IntelligentSavingSessionCount"
