package com.fenletra.chat.ceba.ui.fundamentalscreen.view

class ItemsIndexedNullLambda(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // Items have no content type; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        // Reading the item still fails fast on an out-of-range index.
        items[index]
        return null
    }
}
