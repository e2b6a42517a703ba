package com.fenletra.digtalidentity.data.service.kit.model

import json.JsonFieldName

/**
 * Every field is nullable with a null default, so a page that omits a section deserializes with
 * that section null. Renderers must check each one, including the nested Button, ShareDetails,
 * ReviewContent, InfoHandling and ConfirmationAlert objects. The JSON keys must match the service
 * exactly.
 */
data class Content(
    @field:JsonFieldName("pageKey") val pageKey: String? = null,
    @field:JsonFieldName("heading") val heading: String? = null,
    @field:JsonFieldName("step") val step: String? = null,
    @field:JsonFieldName("subHeading") val subHeading: String? = null,
    @field:JsonFieldName("description") val description: String? = null,
    @field:JsonFieldName("shareDetails") val shareDetails: ShareDetails? = null,
    @field:JsonFieldName("reviewContent") val reviewContent: ReviewContent? = null,
    @field:JsonFieldName("infoHandling") val infoHandling: InfoHandling? = null,
    @field:JsonFieldName("buttonKitPrivacyPolicy") val buttonKitPrivacyPolicy: Button? = null,
    @field:JsonFieldName("buttonCbaPrivacyPolicy") val buttonCbaPrivacyPolicy: Button? = null,
    @field:JsonFieldName("buttonTitleChoose") val buttonTitleChoose: Button? = null,
    @field:JsonFieldName("buttonTitleCancel") val buttonTitleCancel: Button? = null,
    @field:JsonFieldName("confirmationAlert") val confirmationAlert: ConfirmationAlert? = null,
    @field:JsonFieldName("loadingTitleSuccess") val loadingTitleSuccess: String? = null
)
