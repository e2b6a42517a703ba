/*
 * Turns an item-based content-type function into one that takes the item's list index.
 */
package com.fenletra.netbank.ui.insurance.view.composable

class LazyItemContentType(private val contentType: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {

    override fun invoke(index: Int) = contentType(items[index])
}
