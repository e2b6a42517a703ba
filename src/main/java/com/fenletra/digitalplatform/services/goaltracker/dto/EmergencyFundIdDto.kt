package com.fenletra.digitalplatform.services.goaltracker.dto

import Na.c_2
import java.io.Serializable

/**
 * Nullable id: a listed fund can still come without an identifier.
 */
data class EmergencyFundIdDto(
    @field:c_2("id") val id: String?
) : Serializable
