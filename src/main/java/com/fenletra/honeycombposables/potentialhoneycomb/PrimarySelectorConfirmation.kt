/*
 * Bundles a label, a description defaulting to it, and an Int callback.
 */
package com.fenletra.honeycombposables.potentialhoneycomb

public data class PrimarySelectorConfirmation constructor(
    val label: String,
    val contentDescription: String = label,
    val action: (Int) -> Unit
)
