package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

/**
 * Label for the paper variant of the property card.
 */
private const val PAPER = "Paper"

private const val DIGITAL = "Digital"
