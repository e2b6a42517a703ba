/*
 * Holds a dialogue's heading, an optional subheading and up to two action buttons, both null by
 * default.
 */
package com.fenletra.netbank.business.zpoonboarding.model

import com.fenletra.netbank.zpoonboarding.data.api.service.model.ActionButtonContent

data class Dialogue(
    val heading: String,
    val subHeading: String?,
    val primaryButton: ActionButtonContent? = null,
    val secondaryButton: ActionButtonContent? = null
)
