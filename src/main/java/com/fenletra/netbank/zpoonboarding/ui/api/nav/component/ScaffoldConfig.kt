/*
 * Scaffold display settings, defaulting to step 1 of 3 with everything shown.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.component

data class ScaffoldConfig(
    val showProgressBar: Boolean = true,
    val showBackButton: Boolean = true,
    val totalStep: Int = 3,
    val currentStep: Int = 1
)
