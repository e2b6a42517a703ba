/*
 * Header title and subtitle text, each of which may be null.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp

class Header(
    val title: String?,
    val subtitle: String?
)
