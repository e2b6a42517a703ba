/*
 * Immutable holder for the three text fields shown on a notification page.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

data class NotificationPage(
    val title: String,
    val description: String,
    val disclaimer: String
)
