/*
 * Maps an SDK analysis Result to a pass or fail and, on failure, to a single FaceScanError.
 * isQualityImage passes a frame only when all six checks pass. qualityAlert reports only the first
 * failed check, in a fixed priority order.
 */
@file:JvmName("DaonResultExtKt")

package com.fenletra.netbank.facescan.ui.ext

import com.fenletra.netbank.facescan.ui.FaceScanError
import com.fenletra.netbank.facescan.ui.FaceScanError.DEVICE_TOO_FAR
import com.fenletra.netbank.facescan.ui.FaceScanError.EYES_CLOSED
import com.fenletra.netbank.facescan.ui.FaceScanError.FACE_NOT_CENTERED
import com.fenletra.netbank.facescan.ui.FaceScanError.FACE_NOT_FOUND
import com.fenletra.netbank.facescan.ui.FaceScanError.LOW_QUALITY
import com.fenletra.netbank.facescan.ui.FaceScanError.POOR_LIGHTING_CONDITIONS
import com.qualevik.sdk.face.QualityResult
import com.qualevik.sdk.face.Result

/**
 * Extracts current quality error from [Result].
 */
internal val Result.qualityAlert: FaceScanError
    get() = qualityResult.run {
        // The order sets the priority: a frame with no face reports FACE_NOT_FOUND even if it
        // would also fail the centring check.
        when {
            !hasFace() -> FACE_NOT_FOUND
            !isFaceCentered() -> FACE_NOT_CENTERED
            !hasEyesOpen() -> EYES_CLOSED
            !hasAcceptableEyeDistance() -> DEVICE_TOO_FAR
            // Lighting is examined only when overall quality fails; a bad-exposure frame with
            // acceptable quality is not reported as poor lighting.
            !hasAcceptableQuality() -> when {
                !hasGoodLighting() -> POOR_LIGHTING_CONDITIONS
                else -> LOW_QUALITY
            }
            else -> LOW_QUALITY
        }
    }

/**
 * Verifies that exposure, lighting uniformity and grayscale density are acceptable.
 */
private fun QualityResult.hasGoodLighting(): Boolean =
    hasAcceptableExposure() && hasUniformLighting() && hasAcceptableGrayscaleDensity()

/**
 * Checks that the captured stream matches all the predefined face quality criteria.
 */
internal fun Result.isQualityImage(): Boolean {
    // Sharpness is required here but has no branch of its own in qualityAlert, so a frame failing
    // only sharpness is reported as LOW_QUALITY.
    return with(qualityResult) {
        hasFace()
                && hasEyesOpen()
                && hasAcceptableQuality()
                && hasAcceptableEyeDistance()
                && hasAcceptableSharpness()
                && isFaceCentered()
    }
}
