package com.fenletra.honeycombposables.honeycomb.templates

/**
 * Data class to hold the data for the result illustration page.
 * The illustrationImage and illustrationContentDescription parameters are used to display the image and its content description.
 * The heading and body parameters are used to display the heading and body text.
 * The actionText parameter is used to display the action button text.
 * The onClickAction parameter is used to perform the action when the action button is clicked.
 * The onCloseClickedAction parameter is used to perform the action when the close button is clicked.
 * The onCloseActionContentDescription parameter is used to display the content description of the close button.
 *
 * @param illustrationImage Image used for the page.
 * @param illustrationContentDescription Content description of the illustration image.
 * @param heading Heading text.
 * @param body Body text.
 * @param actionText Action button text.
 * @param onClickAction Action to be performed when the action button is clicked.
 * @param onCloseClickedAction Action to be performed when the close button is clicked.
 * @param onCloseActionContentDescription Content description of the close button.
 */
data class TemplateResultIllustrationData(
    var illustrationImage: Int = -1,
    var illustrationContentDescription: String = "",
    val heading: String,
    val body: String?,
    val actionText: String = "",
    val onClickAction: () -> Unit = {},
    val onCloseClickedAction: () -> Unit = {},
    val onCloseActionContentDescription: String = ""
)
