/*
 * Groups four screen parts; any part is null when absent.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp

class Content(
    val header: Header?,
    val body: Body?,
    val privacy: Privacy?,
    val footer: Footer?
)
