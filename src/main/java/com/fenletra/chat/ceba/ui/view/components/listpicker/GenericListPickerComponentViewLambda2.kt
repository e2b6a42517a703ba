/*
 * Previews the generic list picker built from a sample chat message model.
 */
package com.fenletra.chat.ceba.ui.view.components.listpicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun GenericListPickerComponentView_LightMode() {
    // Null predictive result and option updater leave those inputs unset, and the confirm action
    // is empty.
    with(GenericListPickerPreviewData) {
        GenericListPickerComponentView(
            componentModel = chatMessageDto,
            genericPickerPredictivePickerResult = null,
            updatePickerOptions = null,
            onConfirmAction = { },
        )
    }
}
