/*
 * Carries what an onboarding error screen needs: optional texts and buttons, the error mode, and
 * whether a back button is present. link and isTncError default to none and false, so callers set
 * them only when needed.
 */
package com.fenletra.netbank.ui.zpoonboarding.error.model

import com.fenletra.netbank.business.zpoonboarding.model.ActionButton
import com.fenletra.netbank.business.zpoonboarding.model.ContentLink

data class ErrorScreenContent(
    val heading: String?,
    val subHeading: String?,
    val body: String?,
    val primaryButton: ActionButton?,
    val secondaryButton: ActionButton?,
    val errorMode: ZpoErrorMode,
    val hasBackButton: Boolean,
    val link: ContentLink? = null,
    val isTncError: Boolean = false
)
