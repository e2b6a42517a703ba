/*
 * Builds the key for each contact row by calling key with the index and items[it].
 */
package com.fenletra.addressbook.ui.view

class ContactListItemKeyLambda(private val key: (Int, Any) -> Any, private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(it: Int): Any? = key(it, items[it])
}
