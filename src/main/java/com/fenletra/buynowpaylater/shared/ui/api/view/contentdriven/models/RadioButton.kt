package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models

/**
 * A data type that represents radio button data.
 *
 * @property identifier a valid string which identifies this radio button.
 * @property description description of the radio button's content.
 */
data class RadioButton(
    val identifier: String,
    val description: String,
)
