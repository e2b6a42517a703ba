/*
 * Label and click handler for one dialog button; contentDescription falls back to the label when
 * not given.
 */
package com.fenletra.honeycombposables.potentialhoneycomb

data class DialogAlertAction(
    val label: String,
    val contentDescription: String = label,
    val action: () -> Unit,
)
