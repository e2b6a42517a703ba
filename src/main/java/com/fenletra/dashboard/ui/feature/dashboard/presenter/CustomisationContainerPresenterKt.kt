/*
 * Holds the log tag used by the customisation container presenter.
 */
package com.fenletra.dashboard.ui.feature.dashboard.presenter

internal const val TAG = "CustomisationContainer"
