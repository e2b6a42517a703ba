package com.fenletra.lumen.onboarding

import androidx.annotation.RawRes
import androidx.compose.ui.layout.ContentScale

/**
 * primaryActionContentDescription defaults to primaryActionLabel, so it tracks the label unless
 * set explicitly; passing null overrides that default.
 */
data class OnboardingTemplateData(
    /**
     * The image to display within the template
     */
    val image: Image,

    /**
     * A description of the image
     */
    val imageContentDescription: String? = null,

    /**
     * The header text describing the screens content
     */
    val header: String,

    /**
     * Optional extra text that provides more detailed information about a screen.
     */
    val body: String? = null,

    /**
     * Label for the primary action (e.g. Sign in)
     */
    val primaryActionLabel: String,
    val primaryActionContentDescription: String? = primaryActionLabel,

    /**
     * Action for the primary action button (e.g. Navigate to sign in screen)
     */
    val primaryAction: (() -> Unit)? = null,

    /**
     * Optional additional action (e.g. Create an account)
     */
    val secondaryAction: Action? = null,

    /**
     * Optional further action (e.g. Scan the QR code)
     */
    val tertiaryAction: Action? = null,
) {

    /**
     * Sealed, so a when over Image can cover CoilImage and Lottie exhaustively without an else
     * branch.
     */
    sealed interface Image {
        /**
         * Display a raster image via coil
         */
        data class CoilImage(
            val model: Any,
            val contentScale: ContentScale = ContentScale.Crop
        ) : Image

        /**
         * Display a Lottie animation using Lottie compose
         * */
        data class Lottie(@RawRes val id: Int) : Image
    }

    /**
     * Unlike primaryAction, the callback here is required; contentDescription falls back to label
     * when omitted.
     */
    data class Action(
        val label: String,
        val contentDescription: String = label,
        val action: () -> Unit
    )
}
