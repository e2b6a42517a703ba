/*
 * Singleton event handler that ignores any ChatMessageEvent passed to it and returns Unit.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view

import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList

internal object ChatMessageEventNoOp4 : (ChatUiComponentList.ChatMessageEvent) -> Unit {
    override fun invoke(event: ChatUiComponentList.ChatMessageEvent) = Unit
}
