package com.fenletra.netbank.ui.insurance.view.composable

/**
 * Always returns null; reading the item still checks the index bounds.
 */
class IndexedNullKeyAlt(private val items: List<Any>) : (Int) -> Any? {

    // Items have no content type; the item is still read.
    override fun invoke(index: Int) = if (items[index] != null) null else null
}
