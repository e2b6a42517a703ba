package com.fenletra.honeycombposables.honeycomb.templates

import androidx.compose.runtime.Composable

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Composable Template Result View
 *
 * Create a new instance of [TemplateResultViewData] and pass it into [TemplateResultView].
 *
 * You can include your custom composable into the center of the screen using the [customContent] parameter.
 *
 * It is recommended to not include any custom composables into the screen and let the system handle the UI.
 *
 * @param templateData The data that defines the template to display
 *
 * @param customContent The custom composable shown in the center of the screen.
 */
@Composable
fun TemplateResultView(templateData: TemplateResultViewData, customContent: @Composable () -> Unit) {
    // Wrapping in HoneycombTheme means callers need no theme of their own; the content inside
    // reads its styling from this theme.
    HoneycombTheme {
        // Arguments are positional, so their order must match TemplateResultCenterContent's
        // parameters; the customContent lambda is passed, not templateData.customContent.
        TemplateResultCenterContent(
            templateData.state,
            templateData.heading,
            templateData.customIcon,
            customContent,
            templateData.iconContentDescription,
            templateData.body,
            templateData.bodyStyle,
            templateData.templateActions,
        )
    }
}
