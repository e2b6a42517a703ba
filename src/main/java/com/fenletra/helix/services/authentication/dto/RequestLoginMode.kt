package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName

/**
 * Enum class holding the different login strategies in the app.
 */
enum class RequestLoginMode {
    /**
     * Each constant is serialized under its annotated name, so renaming a constant keeps the wire
     * value unchanged.
     */
    @SerializedName("normal") NORMAL,
    @SerializedName("biometricRenewal") BIOMETRIC_RENEWAL,
    @SerializedName("biometricFallback") BIOMETRIC_FALLBACK,
    @SerializedName("biometricStepUp") BIOMETRIC_STEP_UP,
    @SerializedName("mustChangePassword") MUST_CHANGE_PASSWORD
}
