/*
 * Tag that both DeckLog methods pass to Timber for every message.
 */
package com.fenletra.deck.compose.log

internal const val TAG = "DeckLog"
