/*
 * Footer button titles; either one may be null when absent.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp

class Footer(
    val primaryButtonTitle: String?,
    val secondaryButtonTitle: String?
)
