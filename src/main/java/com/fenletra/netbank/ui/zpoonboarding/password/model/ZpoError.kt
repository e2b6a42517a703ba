package com.fenletra.netbank.ui.zpoonboarding.password.model

import androidx.compose.runtime.Stable

/**
 * Represents the Error types
 */
@Stable
data class ZpoError(
    val isVisitBranchError: Boolean = false,
    val isDeviceRegistrationError: Boolean = false,
)
