package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * rules has no default and cannot be null; the other two fall back to null.
 */
data class PasswordStrengthDto(
    @c_2("rules") val rules: List<Rule>,
    @c_2("passwordStrengthWarning") val passwordStrengthWarning: PasswordStrengthWarningDto? = null,
    @c_2("dialogue") val dialogue: DialogueDto? = null
)
