package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.PaddingSize
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.PictogramType

/**
 * A type which represents image and its properties.
 *
 * @param resource a constant value from [PictogramType] to be used when determining which image to
 *  display for the current theme. See the value's documentation to find out which images will be
 *  used to represent the image in each theme.
 * @param bottomPadding a constant value from [PaddingSize] to be used when determining the size of
 *  bottom padding for this image. See the value's documentation to find out the corresponding
 *  size for this padding value in each theme.
 * @param fallback an optional fallback string for this pictogram.
 * @param minimumSupportAppVersion a string representing the version of application which supports
 *  this UI component.
 */
data class Pictogram(
    val resource: PictogramType,
    val bottomPadding: PaddingSize,
    val fallback: String? = null,
    override val minimumSupportAppVersion: String? = null,
) : Component
