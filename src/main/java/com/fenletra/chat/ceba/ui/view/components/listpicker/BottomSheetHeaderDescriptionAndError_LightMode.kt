/*
 * Shows the sample header, with its error text visible, in the preview pane.
 */
package com.fenletra.chat.ceba.ui.view.components.listpicker

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Preview
@Composable
private fun BottomSheetHeaderDescriptionAndError_LightMode() {
    // Wrapping it in a Surface puts the theme background colour behind the header instead of the
    // preview tool's default backdrop.
    Surface(color = HoneycombTheme.colors.background) {
        BottomSheetHeaderDescriptionAndError_DarkMode()
    }
}
