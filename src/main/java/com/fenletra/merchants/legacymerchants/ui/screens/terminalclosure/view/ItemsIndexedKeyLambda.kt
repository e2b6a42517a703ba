/*
 * Turns a key function of index and item into one of index only by looking up items[index].
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import kotlin.jvm.internal.Lambda

class ItemsIndexedKeyLambda<T>(
    private val key: ((Int, T) -> Any?),
    private val items: List<T>,
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
