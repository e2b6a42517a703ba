/*
 * Feeds one sample label, "Click me", to Compose previews that take a String parameter.
 */
package com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

public class SampleButtonText : PreviewParameterProvider<String> {
    override val values: Sequence<String> = sequenceOf("Click me")
}
