/*
 * Maps a raw list item type string to ListItemType, and any input, null included, yields
 * RadioButton.
 */
package com.fenletra.overseaspayments.business.model

enum class ListItemType {
    RadioButton;

    companion object {
        fun getListItemType(from: String?): ListItemType {
            if (from == "radioButton")
                return RadioButton
            else return RadioButton
        }
    }
}
