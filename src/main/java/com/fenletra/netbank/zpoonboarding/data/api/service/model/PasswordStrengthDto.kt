/*
 * Gson-mapped password strength settings: the rules, plus an optional level-based warning and an
 * optional dialogue.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class PasswordStrengthDto(
    @SerializedName("rules") val rules: List<Rule>,
    @SerializedName("passwordStrengthWarning") val passwordStrengthWarning: PasswordStrengthWarningDto? = null,
    @SerializedName("dialogue") val dialogue: DialogueDto? = null
)
