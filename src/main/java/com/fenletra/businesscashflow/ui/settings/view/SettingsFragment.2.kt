package com.fenletra.businesscashflow.ui.settings.view

/**
 * Intent extra key; its value differs from the constant's name, so match on the string.
 */
const val EXTRA_FROM_DASHBOARD_WIDGET = "extraFromDashboard"
