package com.fenletra.essentialsuper.ui.view

/**
 * Content type for the item at an index; always null.
 */

public class IndexedContentTypeLambda(private val items: List<Any?>) :
    (Int) -> Any? {
    /**
     * Reading the item still throws for a bad index, though the result is always null.
     */
    override fun invoke(index: Int): Any? = items.get(index).let { null }
}
