package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.IconType
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.PaddingSize

/**
 * A type which represents icon and its properties.
 *
 * @param resource a constant value from [IconType] to be used when determining which icon to
 *  display for the current theme. See the value's documentation to find out which icons will be
 *  used to represent the image in each theme.
 * @param bottomPadding a constant value from [PaddingSize] to be used when determining the size of
 *  bottom padding for this image. See the value's documentation to find out the corresponding
 *  size for this padding value in each theme.
 * @param minimumSupportAppVersion a string representing the version of application which supports
 *  this UI component.
 */
data class Icon(
    val resource: IconType,
    val bottomPadding: PaddingSize,
    override val minimumSupportAppVersion: String? = null,
) : Component
