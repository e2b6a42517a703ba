/*
 * Holds a line of text plus its separate accessibility text.
 */
package com.fenletra.promisetopay.ui.view

data class DynamicLine(val text: String, val accessibilityText: String)
