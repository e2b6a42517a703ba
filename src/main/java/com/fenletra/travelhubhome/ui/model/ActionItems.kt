package com.fenletra.travelhubhome.ui.model

/**
 * Data class used to represent a button action.
 *
 * @property url url of action
 * @property actionIdentifier the identifier used to represent action type
 * @property interaction the interaction string of the action
 */
data class ActionItems(
    val url: String?,
    val actionIdentifier: String?,
    val interaction: String?,
)
