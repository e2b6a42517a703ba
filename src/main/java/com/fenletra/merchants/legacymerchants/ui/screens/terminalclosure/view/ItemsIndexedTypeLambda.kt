package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import kotlin.jvm.internal.Lambda

/**
 * Content-type provider for indexed items. Reading items[index] still throws on an index outside
 * the list, even though the result is dropped.
 */
class ItemsIndexedTypeLambda<T>(
    private val items: List<T>,
) : Lambda<Any?>(1), (Int) -> Any? {
    // The item is still read, but no content type is ever assigned.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
