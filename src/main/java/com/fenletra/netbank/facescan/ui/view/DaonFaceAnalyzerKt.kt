@file:JvmName("DaonFaceAnalyzerKt")

package com.fenletra.netbank.facescan.ui.view

/**
 * Logging tag, image buffer settings and face selfie quality assessment thresholds.
 */

internal const val DAON_FACE_ANALYZER = "DaonFaceAnalyzer"

/**
 * This also sizes the score buffer, so the capture count and the buffer size stay in step.
 */
internal const val BUFFER_CAPACITY = 3

/**
 * This is the maximum image age given to ScoreBuffer, in milliseconds.
 */
internal const val BUFFER_MAX_IMAGE_AGE_MILLIS = 2000L

internal const val EXPOSURE_THRESHOLD = 40

internal const val EYE_DISTANCE_THRESHOLD = 120

internal const val SHARPNESS_THRESHOLD = 60
