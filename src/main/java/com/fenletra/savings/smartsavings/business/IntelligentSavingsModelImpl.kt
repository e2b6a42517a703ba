package com.fenletra.savings.smartsavings.business

/**
 * Status text compared against the active saving state.
 */
const val SAVING_STATUS_ACTIVE = "Active"
