package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

/**
 * Log tag for this view model's messages.
 */
private const val STRATEGIC_TRACKER_VIEW_MODEL_TAG = "StrategicAppStatusTrackerViewModel"
