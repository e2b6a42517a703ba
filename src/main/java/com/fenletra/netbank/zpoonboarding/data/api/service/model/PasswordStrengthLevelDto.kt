package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * Only suggestion may be null; id and label must always be given.
 */
data class PasswordStrengthLevelDto(
    @c_2("id") val id: String,
    @c_2("label") val label: String,
    @c_2("suggestion") val suggestion: String?
)
