package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * levels cannot be null and has no default, so it is required.
 */
data class PasswordStrengthWarningDto(
    @c_2("levels") val levels: List<PasswordStrengthLevelDto>
)
