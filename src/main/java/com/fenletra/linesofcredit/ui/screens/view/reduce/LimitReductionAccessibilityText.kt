package com.fenletra.linesofcredit.ui.screens.view.reduce

/**
 * The text read out for a limit reduction row. The descriptions the rules build for these rows are
 * already content descriptions (the local content provider's postfix strings), so they are read as
 * they are.
 */
internal fun String.getAccessibilityText(): String = this
