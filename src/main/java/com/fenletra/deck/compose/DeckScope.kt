package com.fenletra.deck.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Where a Deck's screen content is written: a [Stub] is the place of the container UI with that id.
 */
interface DeckScope {
    @Composable
    fun Stub(id: String, modifier: Modifier = Modifier)

    /** The container UI with [id] as an item of a lazy list, keyed by [identifier] when given. */
    fun LazyListScope.itemStub(id: String, identifier: String? = null) {
        item(key = identifier) { Stub(id) }
    }
}
