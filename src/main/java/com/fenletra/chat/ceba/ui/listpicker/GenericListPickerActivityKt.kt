/*
 * Names the intent extras and the request code shared by GenericListPickerActivity and its
 * callers: three input keys and two result keys.
 */
@file:JvmName("GenericListPickerActivityKt")

package com.fenletra.chat.ceba.ui.listpicker

/**
 * The key string differs from the constant's name, so callers must use the constant and not a
 * string built from its name.
 */
const val EXTRA_GENERIC_LIST_PICKER_OPTIONS = "EXTRA_CHAT_LIST_PICKER_ITEMS"
const val EXTRA_GENERIC_LIST_PICKER_MULTISELECT = "EXTRA_GENERIC_LIST_PICKER_MULTISELECT"
const val EXTRA_GENERIC_LIST_PICKER_QUESTION = "EXTRA_GENERIC_LIST_PICKER_QUESTION"

const val GENERIC_LIST_PICKER_REQUEST_CODE = 200

const val EXTRA_USER_SELECTED_GENERIC_LIST_PICKER_OPTION = "EXTRA_USER_SELECTED_LIST_PICKER_OPTION"
const val EXTRA_USER_SELECTED_GENERIC_LIST_PICKER_OPTION_VALUES = "EXTRA_USER_SELECTED_LIST_PICKER_OPTION_VALUES"
