package com.fenletra.travelhubhome.ui.model

/**
 * Data class used to represent the button action.
 *
 * @property url the url for the button
 * @property actionIdentifier the identifier used to represent action type
 */
data class ButtonAction(
    val url: String? = null,
    val actionIdentifier: String? = null,
)
