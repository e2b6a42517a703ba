/*
 * Holds one page's text as Gson reads it from JSON, tagged by pageKey. It pairs plain strings with
 * nested objects for sharing, review and info handling, four buttons and a confirmation alert.
 */
package com.fenletra.digtalidentity.data.service.kit.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor. A key
 * missing from the JSON leaves its property null, so callers must null-check each one.
 */
data class Content(
    @field:SerializedName("pageKey") val pageKey: String? = null,
    @field:SerializedName("heading") val heading: String? = null,
    @field:SerializedName("step") val step: String? = null,
    @field:SerializedName("subHeading") val subHeading: String? = null,
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("shareDetails") val shareDetails: ShareDetails? = null,
    @field:SerializedName("reviewContent") val reviewContent: ReviewContent? = null,
    @field:SerializedName("infoHandling") val infoHandling: InfoHandling? = null,
    @field:SerializedName("buttonKitPrivacyPolicy") val buttonKitPrivacyPolicy: Button? = null,
    @field:SerializedName("buttonCbaPrivacyPolicy") val buttonCbaPrivacyPolicy: Button? = null,
    @field:SerializedName("buttonTitleChoose") val buttonTitleChoose: Button? = null,
    @field:SerializedName("buttonTitleCancel") val buttonTitleCancel: Button? = null,
    @field:SerializedName("confirmationAlert") val confirmationAlert: ConfirmationAlert? = null,
    @field:SerializedName("loadingTitleSuccess") val loadingTitleSuccess: String? = null
)
