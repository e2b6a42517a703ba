/*
 * Serializable pairing of an AuthLevel with step-up and limited-service-mode flags, the latter
 * false by default.
 */
package com.fenletra.business.authentication.dto

import java.io.Serializable

data class AuthenticationLevel(
    @JvmField val level: AuthLevel,
    @JvmField val isSteppedUp: Boolean,
    @JvmField val isLimitedServiceMode: Boolean = false
) : Serializable
