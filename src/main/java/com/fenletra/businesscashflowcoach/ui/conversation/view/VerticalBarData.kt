/*
 * Holds one bar's numeric value with its display and accessibility texts.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view

data class VerticalBarData(
    val id: String,
    val value: Double,
    val label: String,
    val description: String,
    val contentDescription: String,
)
