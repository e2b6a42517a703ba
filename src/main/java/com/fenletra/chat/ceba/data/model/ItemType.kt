/*
 * Enumerates five fixed item kinds; the order they are declared in sets each constant's ordinal.
 */
package com.fenletra.chat.ceba.data.model

enum class ItemType {
    TYPE_ACTIVE, TYPE_HEADER, TYPE_CLOSE, TYPE_CONFIRM_BUTTON, TYPE_ERROR
}
