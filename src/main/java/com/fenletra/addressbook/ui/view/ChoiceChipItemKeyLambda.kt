/*
 * Builds the key for item it by passing the index and items[it] to key.
 */
package com.fenletra.addressbook.ui.view

class ChoiceChipItemKeyLambda(private val key: (Int, Any) -> Any, private val items: List<Any>) : (Int) -> Any {
    override fun invoke(it: Int): Any = key(it, items[it])
}
