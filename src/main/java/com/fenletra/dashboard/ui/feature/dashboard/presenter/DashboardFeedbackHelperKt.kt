/*
 * Counter bounds and pause length that gate the dashboard feedback prompt; -1 marks it stopped.
 */
package com.fenletra.dashboard.ui.feature.dashboard.presenter

internal const val INVALID_SESSION_COUNT_TO_STOP_FEEDBACK = -1

internal const val FEEDBACK_PAUSE_PERIOD_IN_DAYS = 60L

internal const val FEEDBACK_DEFAULT_COUNT = 0

internal const val FEEDBACK_MIN_SESSIONS = 5

internal const val FEEDBACK_MAX_SESSIONS = 10
