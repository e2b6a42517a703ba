/*
 * Supplies one fixed string as the parameter for Compose previews.
 */
package com.fenletra.honeycombposables.honeycomb.textstyle

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class SampleText : PreviewParameterProvider<String> {
	override val values: Sequence<String> = sequenceOf("Some Sample Text")
}
