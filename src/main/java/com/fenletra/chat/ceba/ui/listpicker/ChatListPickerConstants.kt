/*
 * Shared list picker intent keys, request code and page delay; Java sees them on
 * ChatListPickerActivityKt.
 */
@file:JvmName("ChatListPickerActivityKt")

package com.fenletra.chat.ceba.ui.listpicker

const val EXTRA_CHAT_LIST_PICKER_ITEMS = "EXTRA_CHAT_LIST_PICKER_ITEMS"
const val CHAT_LIST_PICKER_REQUEST_CODE = 100
/**
 * A 250 ms wait before the view pager advances after a non-leaf option is picked.
 */
const val DELAY_BETWEEN_EACH_VIEW_PAGER_MS = 250L
const val EXTRA_USER_SELECTED_LIST_PICKER_OPTION = "EXTRA_USER_SELECTED_LIST_PICKER_OPTION"
