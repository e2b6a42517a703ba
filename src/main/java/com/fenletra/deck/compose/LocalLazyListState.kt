package com.fenletra.deck.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.compositionLocalOf

/**
 * The scroll state of the list a Deck's stubs are laid out in, for container UIs that need it; a
 * state of its own (at the top) where no list provides one.
 */
val LocalLazyListState = compositionLocalOf { LazyListState() }
