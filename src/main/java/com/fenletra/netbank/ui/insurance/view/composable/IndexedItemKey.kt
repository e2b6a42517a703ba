/*
 * Adapts an (index, item) key function into a key lookup by index alone.
 */
package com.fenletra.netbank.ui.insurance.view.composable

class IndexedItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {

    override fun invoke(index: Int) = key(index, items[index])
}
