package com.fenletra.netbank.ui.commsec.view.composable

/**
 * Content type provider for an indexed item list: reads the item at the index and gives no content type.
 */
class ItemsIndexedContentType(
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * The item is read only for its bounds check, so a bad index still throws while every row
     * shares the null content type.
     */
    override fun invoke(index: Int): Any? = null.apply { items[index] }
}
