/*
 * Wraps the non-null list of strength levels found under the JSON key levels.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class PasswordStrengthWarningDto(
    @SerializedName("levels") val levels: List<PasswordStrengthLevelDto>
)
