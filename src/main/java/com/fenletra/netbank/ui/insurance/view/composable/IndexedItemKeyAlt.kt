/*
 * Same index-to-key adapter, but for a list whose items cannot be null.
 */
package com.fenletra.netbank.ui.insurance.view.composable

class IndexedItemKeyAlt(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {

    override fun invoke(index: Int) = key(index, items[index])
}
