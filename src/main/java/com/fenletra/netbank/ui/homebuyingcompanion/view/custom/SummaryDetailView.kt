package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

/**
 * A single space used as a separator.
 */
private const val SPACING = " "
