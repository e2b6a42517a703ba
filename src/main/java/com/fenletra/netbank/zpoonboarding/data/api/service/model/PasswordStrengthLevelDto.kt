/*
 * One strength level, with a required id and label and a suggestion that may be null.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class PasswordStrengthLevelDto(
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String,
    @SerializedName("suggestion") val suggestion: String?
)
