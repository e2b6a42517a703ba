/*
 * Pairs a bar's height factor and shown text with its category.
 */
package com.fenletra.assistant.ui.view.widget

data class BarData(val value: Float, val displayValue: String, val barInfo: Bar)
