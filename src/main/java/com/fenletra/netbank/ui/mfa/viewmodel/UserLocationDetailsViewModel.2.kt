package com.fenletra.netbank.ui.mfa.viewmodel

/**
 * Log tag naming this view model, so its log lines can be filtered by class name.
 */
private const val TAG = "UserLocationDetailsViewModel"
