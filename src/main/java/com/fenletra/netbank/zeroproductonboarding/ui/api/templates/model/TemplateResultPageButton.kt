package com.fenletra.netbank.zeroproductonboarding.ui.api.templates.model

/**
 * Only buttonText is required; a button defaults to PRIMARY style with an empty click action, so
 * tapping does nothing.
 */
data class TemplateResultPageButton(
    /**
     * Text to be displayed on the button.
     */
    val buttonText: String,
    /**
     * Style of the button.
     */
    val buttonType: TemplateResultPageButtonType = TemplateResultPageButtonType.PRIMARY,
    /**
     * Meltatec tag for button.
     */
    val buttonMeltaTecTag: String? = null,
    /**
     * Action on button click.
     */
    val onClickAction: () -> Unit = {}
)
