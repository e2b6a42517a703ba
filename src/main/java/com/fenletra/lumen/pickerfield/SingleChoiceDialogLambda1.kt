/*
 * Renders a preview of SingleChoiceDialog with two options and the first selected. Its empty
 * callbacks keep that selection and the dialog showing.
 */
package com.fenletra.lumen.pickerfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview("SingleChoiceDialog")
@Composable
private fun PreviewSingleChoiceDialog() = PreviewContainer {
    val options = listOf("Option 1", "Option 2")
    SingleChoiceDialog(
        options = options,
        selectedIndex = 0,
        title = "Title",
        description = "Description",
        onDismiss = { },
        onItemSelect = { },
    )
}
