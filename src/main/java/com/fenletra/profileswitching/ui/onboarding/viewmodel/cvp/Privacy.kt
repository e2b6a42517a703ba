/*
 * Privacy text plus a link title and URL, all nullable.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp

class Privacy(
    val title: String?,
    val subtitle: String?,
    val urlTitle: String?,
    val url: String?,
)
