package com.fenletra.essentialsuper.ui.view

/**
 * Maps a list index to the key produced for the item at that index.
 */

public class IndexedKeyLambda(private val key: (Int, Any?) -> Any, private val items: List<Any?>) :
    (Int) -> Any {
    /**
     * Throws when the index is outside the list.
     */
    override fun invoke(index: Int): Any = key(index, items.get(index))
}
