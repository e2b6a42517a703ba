/*
 * Carries an ineligible screen's title, description, button label and URL; each defaults to empty.
 */
package com.fenletra.cards.clicktopay.ui.view.model

data class IneligibleScreenViewData(
    val title: String = "",
    val description: String = "",
    val button: String = "",
    val url: String = "",
)
