package com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.content

import Na.c_2

/**
 * The two button properties are tagged with "android"-prefixed keys, so the property names differ
 * from their keys.
 */
data class ActivatedContentItem(
    @c_2("header") val header: String?,
    @c_2("body") val body: String?,
    @c_2("subtitle") val subtitle: String?,
    @c_2("androidActionButtonPrimary") val actionButtonPrimary: String?,
    @c_2("androidActionButtonSecondary") val actionButtonSecondary: String?
)
