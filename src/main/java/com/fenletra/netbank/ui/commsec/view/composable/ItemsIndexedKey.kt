package com.fenletra.netbank.ui.commsec.view.composable

/**
 * Key provider for an indexed item list: passes the index and the item at that index to [key].
 */
class ItemsIndexedKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    /**
     * Throws IndexOutOfBoundsException when the index is not below items.size; keys must stay
     * unique across the list.
     */
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
