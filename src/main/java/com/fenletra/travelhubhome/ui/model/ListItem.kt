package com.fenletra.travelhubhome.ui.model

/**
 * Data class used to represent an selection item.
 *
 * @property iconRes icon displayed on this selection item
 * @property title title text displayed on this seleciton item
 * @property description description text displayed on this selection item if any
 * @property action prop to pass the action information for this list item
 * @property interaction prop to pass interaction string
 * @property contentDescription accessibility description of this list item
 * @property divider divider to be used in this list item
 */
data class ListItem(
    val iconRes: Int? = null,
    val title: String,
    val description: String? = null,
    val action: ButtonAction?,
    val interaction: String? = null,
    val contentDescription: String? = null,
    val divider: Divider? = null,
)
