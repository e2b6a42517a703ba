/*
 * Holds file-private constants for a shade colour and two view tags.
 */
package com.fenletra.potentialhoneycomb.view

private const val DIM_SHADE_COLOR = "#CC000000"
private const val CLOSE_TAG = "close"
private const val CONTENT_TAG = "content"
