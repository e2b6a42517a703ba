/*
 * Previews the channel list picker from shared preview data, using a placeholder sheet state and
 * item view with empty callbacks, so events, dismissal and close do nothing.
 */
package com.fenletra.chat.ceba.ui.view.components.listpicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun ChannelListPickerView_LightMode() {
    // The with block brings the preview data's uiState and dummy helpers into scope without
    // qualifying each one.
    with(ChannelListPickerPreviewData) {
        ChannelListPickerView(
            uiState = uiState,
            modalSheetState = getDummyModalSheetState(LocalDensity.current),
            bottomSheetItemView = getDummyBottomSheetView,
            onEvent = { },
            onDismiss = { },
            onCloseAction = { },
        )
    }
}
