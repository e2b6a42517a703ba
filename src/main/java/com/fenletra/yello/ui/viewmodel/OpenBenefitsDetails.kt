package com.fenletra.yello.ui.viewmodel

/**
 * Carries the id of a benefit to open.
 */
data class OpenBenefitsDetails(
    val id: String
)
