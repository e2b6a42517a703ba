/*
 * Handles the confirm step of the account selector. A position of -1 means nothing is chosen and
 * only raises the info text. Any other position first resets the shared shouldCallApi flag, the
 * info text and the selection. Then, only if the attachment has actions and
 * getSelectedAccountActionSelector yields a value, it calls sheetState.i() and emits an
 * OnConfirmAccountSelector event through uiEvents.
 */
package com.fenletra.chat.ceba.ui.view.components.accountselector

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.MessageBuilderStructuredData
import com.fenletra.chat.ceba.ui.utils.ChatUtils

/**
 * Sends the selected account as a chat message, or shows the info text when no account is selected.
 */
internal suspend fun confirmAccountSelection(
    selectedAccountPosition: MutableIntState,
    showInfoText: MutableState<Boolean>,
    attachment: Attachment?,
    sheetState: ModalBottomSheetState,
    uiEvents: (ChatUiComponentList.ChatMessageEvent) -> Unit,
) {
    // Any position of 0 or more counts as a selection: for example, 2 proceeds, while -1 takes the
    // else branch.
    if (selectedAccountPosition.intValue > -1) {
        shouldCallApi = false
        showInfoText.value = false
        // These resets run before the actions and selector lookups, so the state is cleared even
        // when no message is sent.
        selectedAccountPosition.intValue = -1
        attachment?.content?.actions?.let { actionsList ->
            getSelectedAccountActionSelector()?.let { selectedAccountActionSelector ->
                sheetState.i()
                // If no action is named SELECT_ACCOUNT, the function returns after the sheet call
                // without emitting any event.
                val selectedAccountAction = ChatUtils.getActionBasedOnName(
                    actionsList,
                    Action.Name.SELECT_ACCOUNT,
                ) ?: return
                // The event carries the built chat message, the selector, and the selector's image
                // name as the modal sheet item name.
                uiEvents(
                    ChatUiComponentList.StructureDataMessageEvent.OnConfirmAccountSelector(
                        chatMessageDto = ChatMessageDto(
                            chatMessage = MessageBuilderStructuredData
                                .createAccountSelectorActionMessage(
                                    selectedAccountAction,
                                    selectedAccountActionSelector,
                                ),
                            selectedAccountActionSelector = getSelectedAccountActionSelector(),
                        ),
                        modalSheetItemName = selectedAccountActionSelector.imageName,
                    ),
                )
            }
        }
    } else {
        showInfoText.value = true
    }
}
