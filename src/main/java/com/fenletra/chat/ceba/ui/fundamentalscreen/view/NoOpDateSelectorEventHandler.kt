/*
 * Event handler that ignores every chat message event passed to it.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view

import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList

val NoOpDateSelectorEventHandler: (ChatUiComponentList.ChatMessageEvent) -> Unit = { }
