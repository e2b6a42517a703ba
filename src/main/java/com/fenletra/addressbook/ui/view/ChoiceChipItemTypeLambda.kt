/*
 * Returns null for every index; reading items[it] still throws for an index outside the list.
 */
package com.fenletra.addressbook.ui.view

class ChoiceChipItemTypeLambda(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(it: Int): Nothing? = items[it]?.let { null }
}
