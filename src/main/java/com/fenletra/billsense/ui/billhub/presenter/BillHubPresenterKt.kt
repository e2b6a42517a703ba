/*
 * Holds bill hub presenter constants: a new-user key string and two visit-count thresholds.
 */
package com.fenletra.billsense.ui.billhub.presenter

internal const val BILL_HUB_NEW_USER = "BillHubNewUser"

internal const val MINIMUM_VISITS_BEFORE_SHOWING_NBC_ONBOARDING = 2
internal const val MINIMUM_VISITS_BEFORE_ELIGIBLE_FOR_FEEDBACK = 3
