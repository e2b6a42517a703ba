/*
 * Looks up the item at an index and returns key(item).
 */
package com.fenletra.netbank.ui.insurance.view.composable

class LazyItemKey(private val key: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {

    override fun invoke(index: Int) = key(items[index])
}
