package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

// Maps a list index to the item key supplied by the caller.
class RecentSearchesItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    /**
     * Throws for an index outside items; null items are passed on to the key function.
     */
    override fun invoke(index: Int): Any =
        key.invoke(index, items[index])
}
