/*
 * Turns an index-and-item key function into a key lookup that takes only an index.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view

class ItemsIndexedKeyLambda(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = key(index, items[index])
}
