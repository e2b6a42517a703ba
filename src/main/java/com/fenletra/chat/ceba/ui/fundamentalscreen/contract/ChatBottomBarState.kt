/*
 * Models three bottom bar modes: input enabled with a send-button flag, input disabled, or input
 * with a hardship repayment action carrying an optional attachment.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.contract

import com.fenletra.chat.ceba.data.model.Attachment

sealed class ChatBottomBarState {

    data class ShowInputLayoutEnabled(val isSendButtonEnable: Boolean) :
        ChatBottomBarState()

    data object ShowInputLayoutDisabled : ChatBottomBarState()
    data class ShowInputLayoutWithHardshipRepaymentAction(val attachment: Attachment?) :
        ChatBottomBarState()
}
