/*
 * Renders the modal bottom sheet body by passing the sheet state, the current selector choice and
 * the event handler to CebaModalBottomSheetSelector. The selector is read from a MutableState, so
 * changing which sheet to show triggers recomposition of this content.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import com.fenletra.chat.ceba.ui.view.components.CebaModalBottomSheetSelector

/**
 * The opt-in is required because ModalBottomSheetState is marked experimental in Material.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class ChatMessageListSheetContent(
    private val sheetState: ModalBottomSheetState,
    private val modalSheetSelectorState: MutableState<CebaModalSheetStateSelector>,
    private val onUiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit,
) {
    @Composable
    operator fun invoke(
        sheetScope: ColumnScope,
    ) {
        // The column takes the full width and height given by the sheet.
        Column(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
            // Reading modalSheetSelectorState.value during composition subscribes this content to
            // selector changes. The value is not captured once at construction.
            CebaModalBottomSheetSelector(
                sheetState,
                modalSheetSelectorState.value,
                onUiEvent.handleUiEvent(),
            )
        }
    }
}
