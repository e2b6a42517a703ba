/*
 * Gson model of the claims landing screen: a heading, body blocks, call-to-action buttons and
 * partnership details. Every field is nullable because Gson fills missing JSON keys with null
 * whatever the Kotlin type says.
 */
package com.fenletra.insurance.data.dto

import com.google.gson.annotations.SerializedName

data class ClaimsLandingResponse(
    val heading: Label?,
    val body: List<Body>?,
    val buttons: List<CtaButton>?,
    val partnershipDetails: PartnershipDetails?,
) {

    /**
     * The JSON key "label" is read into displayText.
     */
    data class Label(
        @SerializedName("label")
        val displayText: String?,
        val accessibility: AccessibilityParams?,
    ) {
        data class AccessibilityParams(val label: String?, val hint: String?)
    }

    data class Body(
        val type: BodyType?,
        val content: Label?,
        val items: List<Label>?,
    )

    /**
     * The URL is read from either "actionURL" or "actionUrl"; if both appear, Gson keeps whichever
     * comes last in the JSON.
     */
    data class CtaButton(
        val type: CtaButtonType?,
        @SerializedName("title")
        val label: Label?,
        val analyticsTag: String?,
        @SerializedName(value = "actionURL", alternate = ["actionUrl"])
        val actionUrl: String?,
        val action: ActionType?
    )

    data class PartnershipDetails(
        val resultStatus: String?,
        val heading: Label?,
        val body: String?,
        val buttons: List<CtaButton>?,
    )

    /**
     * Gson turns an unrecognised type string into null rather than failing, so callers must handle
     * a null type.
     */
    enum class BodyType {
        @SerializedName("Paragraph")
        PARAGRAPH,

        @SerializedName("BulletList")
        BULLET_LIST
    }

    enum class CtaButtonType {
        @SerializedName("Primary")
        PRIMARY,

        @SerializedName("Secondary")
        SECONDARY,

        @SerializedName("Tertiary")
        TERTIARY
    }

    /**
     * Both "Url" and "URL" map to URL, while serializing writes "Url".
     */
    enum class ActionType {
        @SerializedName(value = "Url", alternate = ["URL"])
        URL,

        @SerializedName("ShowPartnershipDetails")
        SHOW_PARTNERSHIP_DETAILS,

        @SerializedName("Dismiss")
        DISMISS
    }
}
