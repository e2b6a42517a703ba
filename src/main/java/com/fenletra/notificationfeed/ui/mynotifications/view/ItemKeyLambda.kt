package com.fenletra.notificationfeed.ui.mynotifications.view

/**
 * Builds a list item's key by passing its index and element to key.
 */
class ItemKeyLambda(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {

    override fun invoke(idx: Int): Any =
        key(idx, items[idx])
}
