/*
 * Gson model for one content page in a JSON response: page text keyed by pageKey, up to three
 * buttons and an optional confirmation alert.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON comes through as null and callers
 * must check before use.
 */
data class UserContent(
    @SerializedName("pageKey") val pageKey: String?,
    @SerializedName("heading") val heading: String?,
    @SerializedName("subHeading") val subHeading: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("buttonTertiaryFirst")val buttonTertiaryFirst: NetworkButtonDetails?,
    @SerializedName("buttonPrimary") val buttonPrimary: NetworkButtonDetails?,
    @SerializedName("buttonTertiarySecond")val buttonTertiarySecond: NetworkButtonDetails?,
    @SerializedName("confirmationAlert") val confirmationAlert: NetworkAccountConfirmationAlert?
)
