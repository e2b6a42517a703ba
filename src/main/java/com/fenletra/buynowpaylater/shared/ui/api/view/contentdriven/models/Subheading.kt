package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.BodySize
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.PaddingSize

/**
 * A data type that represents subheading data.
 *
 * @param text a valid UI string.
 * @param bodySize a constant value from [BodySize] that represents the group of formatting properties associated with the text.
 *  See the value's documentation to find out the corresponding size for this body size value in each theme.
 * @param bottomPadding a constant value to be used when determining what size of padding should be showed beneath this view.
 *  See the value's documentation to find out the corresponding size for this padding value in each theme.
 * @param minimumSupportAppVersion a string representing the version of application which supports
 *  this UI component.
 */
data class Subheading(
    val text: String,
    val bodySize: BodySize = BodySize.REGULAR,
    val bottomPadding: PaddingSize = PaddingSize.DEFAULT,
    override val minimumSupportAppVersion: String? = null,
) : Component
