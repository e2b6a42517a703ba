package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AccessibilityInfo
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsInteraction
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.ButtonActionType
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.ButtonStyle
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.PaddingSize

/**
 * Represents a button component for user interaction within the dialog.
 *
 * @property text the label or text displayed on the button.
 * @property style defines the visual style of the button.
 * @property action specifies the action triggered when the button is tapped.
 * @property accessibility provides accessibility information.
 * @property analytics contains analytics tracking information for this button action.
 * @property bottomPadding specifies the padding below the button.
 * @property minimumSupportAppVersion the minimum app version required to display this component.
 */
data class Button(
    val text: String,
    val style: ButtonStyle,
    val action: ButtonActionType,
    val accessibility: AccessibilityInfo? = null,
    val analytics: AnalyticsInteraction? = null,
    val bottomPadding: PaddingSize? = null,
    override val minimumSupportAppVersion: String? = null
): Component
