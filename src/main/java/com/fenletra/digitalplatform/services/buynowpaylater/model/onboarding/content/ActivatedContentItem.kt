/*
 * Text for one onboarding screen; both button labels come from the android-prefixed JSON keys, not
 * keys matching their property names.
 */
package com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.content

import com.google.gson.annotations.SerializedName

data class ActivatedContentItem(
    @SerializedName("header") val header: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("androidActionButtonPrimary") val actionButtonPrimary: String?,
    @SerializedName("androidActionButtonSecondary") val actionButtonSecondary: String?
)
