package com.fenletra.helix.services.authentication.dto

import serialization.JsonFieldName

/**
 * Enum class holding the different login strategies in the app.
 */
enum class RequestLoginMode {
    /**
     * Each constant is serialized under its annotated name, so renaming a constant keeps the wire
     * value unchanged.
     */
    @JsonFieldName("normal") NORMAL,
    @JsonFieldName("biometricRenewal") BIOMETRIC_RENEWAL,
    @JsonFieldName("biometricFallback") BIOMETRIC_FALLBACK,
    @JsonFieldName("biometricStepUp") BIOMETRIC_STEP_UP,
    @JsonFieldName("mustChangePassword") MUST_CHANGE_PASSWORD
}
