package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models

/**
 * A type which represents image info item and its content.
 *
 * @param image to be displayed.
 * @param title the title of the info item.
 * @param description the description of the info item.
 * @param minimumSupportAppVersion a string representing the version of application which supports
 *  this UI component.
 */
data class ImageInfoItem(
    val image: Pictogram,
    val title: String,
    val description: String,
    override val minimumSupportAppVersion: String? = null,
) : Component
