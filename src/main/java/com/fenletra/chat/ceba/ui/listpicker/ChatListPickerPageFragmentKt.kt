/*
 * Holds the bundle key under which page fragments store their list of picker nodes.
 */
@file:JvmName("ChatListPickerPageFragmentKt")

package com.fenletra.chat.ceba.ui.listpicker

const val LIST_PICKER_ITEMS_KEY: String = "LIST_PICKER_ITEMS_KEY"
