/*
 * Gson model pairing a nullable edit flag with a nullable validation message key.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class AccountAddressEditability(
    @field:SerializedName("validationMessageKey") val validationMessageKey: String?,
    @field:SerializedName("canEdit") val canEdit: Boolean?,
)
