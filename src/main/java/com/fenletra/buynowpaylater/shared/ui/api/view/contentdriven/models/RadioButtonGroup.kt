package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.PaddingSize

/**
 * A data type that represents a radio button group.
 *
 * @property identifier a valid string which identifies this radio button group.
 * @param items a list of [RadioButton] objects.
 * @param bottomPadding a constant value to be used when determining what size of padding should be showed beneath this view.
 *  See the value's documentation to find out the corresponding size for this padding value in each theme.
 * @param minimumSupportAppVersion a string representing the version of application which supports
 *  this UI component.
 */
data class RadioButtonGroup(
    val identifier: String,
    val items: List<RadioButton>,
    val bottomPadding: PaddingSize = PaddingSize.DEFAULT,
    override val minimumSupportAppVersion: String? = null,
) : Component
