package com.fenletra.travelhubhome.ui.model

/**
 * Data class used to represent the analytics of the screen.
 *
 * @property page the page name indentifier
 * @property section the section name identifier
 * @property productId the product identifier
 */
data class ScreenAnalytics(
    val page: String,
    val section: String,
    val productId: String,
)
